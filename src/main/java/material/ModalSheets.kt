// Java-callable entry points for Compose material3 ModalBottomSheet and rememberModalBottomSheetState:
// Kotlin mangles the JVM names of these functions, so the decompiled Java calls them through this
// name; each member forwards to the served Compose function.
@file:JvmName("ModalSheets")
@file:OptIn(ExperimentalMaterial3Api::class)

package material

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheetProperties
import androidx.compose.material3.SheetState
import androidx.compose.material3.SheetValue
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method

// Both functions are composable, so they are called under their JVM names; each is looked up once.
private val sheetMethod: Method by lazy {
    // Seventeen parameter types: the thirteen sheet arguments, then Composer and three int masks,
    // with sizes as Float and colours as Long; any mismatch with the loaded material3 class throws
    // when the lazy first runs.
    Class.forName("androidx.compose.material3.ModalBottomSheet_androidKt").getMethod(
        "ModalBottomSheet-dYc4hso",
        Function0::class.java, Modifier::class.java, SheetState::class.java, java.lang.Float.TYPE,
        Shape::class.java, java.lang.Long.TYPE, java.lang.Long.TYPE, java.lang.Float.TYPE, java.lang.Long.TYPE,
        Function2::class.java, WindowInsets::class.java, ModalBottomSheetProperties::class.java,
        Function3::class.java, Composer::class.java, Integer.TYPE, Integer.TYPE, Integer.TYPE,
    )
}

/**
 * Each lazy is synchronized by default, so concurrent first calls still look the method up only
 * once.
 */
private val stateMethod: Method by lazy {
    // rememberSheetState passes false for skipPartiallyExpanded and casts the result; e.g.
    // defaults 0b10 with a null confirmValueChange lets the function use its own default instead
    // of null.
    Class.forName("androidx.compose.material3.ModalBottomSheetKt").getMethod(
        "rememberModalBottomSheetState",
        java.lang.Boolean.TYPE, Function1::class.java, Composer::class.java, Integer.TYPE, Integer.TYPE,
    )
}

/**
 * Shared reflective call for both lookups; the targets are static, so the receiver is null.
 */
private fun call(method: Method, vararg args: Any?): Any? =
    try {
        // The spread hands each argument to invoke separately; without it the whole array would
        // arrive as a single argument.
        method.invoke(null, *args)
    } catch (e: InvocationTargetException) {
        // Rethrows the sheet's own exception instead of the reflection wrapper.
        throw e.targetException
    }

/**
 * ModalBottomSheet(onDismissRequest, modifier, sheetState, sheetMaxWidth, shape, containerColor,
 * contentColor, tonalElevation, scrimColor, dragHandle, contentWindowInsets, properties, content):
 * sizes in dp, colours packed; [defaults] is its default-argument mask (bit n for its n-th parameter).
 */
fun modalSheet(
    onDismissRequest: Function0<*>, modifier: Modifier?, sheetState: SheetState?, sheetMaxWidth: Float,
    shape: Shape?, containerColor: Long, contentColor: Long, tonalElevation: Float, scrimColor: Long,
    dragHandle: Function2<*, *, *>?, contentWindowInsets: WindowInsets?, properties: ModalBottomSheetProperties?,
    content: Function3<*, *, *, *>, composer: Composer, changed: Int, defaults: Int,
) {
    // Two changed masks come before defaults: first the caller's changed, then 0, which carries no
    // change information for the later parameters. E.g. defaults 0b100 with a null sheetState lets
    // the sheet create its own default state.
    call(
        sheetMethod, onDismissRequest, modifier, sheetState, sheetMaxWidth, shape, containerColor, contentColor,
        tonalElevation, scrimColor, dragHandle, contentWindowInsets, properties, content, composer, changed, 0,
        defaults,
    )
}

/**
 * rememberModalBottomSheetState(skipPartiallyExpanded = false, confirmValueChange); [defaults] is its
 * default-argument mask (bit 0 skipPartiallyExpanded, bit 1 confirmValueChange).
 */
fun rememberSheetState(
    confirmValueChange: Function1<SheetValue, Boolean>?, composer: Composer, changed: Int, defaults: Int,
): SheetState = call(stateMethod, false, confirmValueChange, composer, changed, defaults) as SheetState
