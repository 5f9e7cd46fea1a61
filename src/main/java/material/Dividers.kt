// Java-callable entry points for Compose material3 HorizontalDivider: Kotlin mangles the JVM names of
// these functions, so the decompiled Java calls them through this name; each member forwards to the
// served Compose function.
@file:JvmName("Dividers")

package material

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method

// HorizontalDivider is only reachable from here under its JVM name, so it is looked up once.
private val dividerMethod: Method by lazy {
    // The name and the six parameter types must match the loaded material3 class exactly; a
    // mismatch throws on the first call, and lazy retries the lookup on the next one.
    Class.forName("androidx.compose.material3.DividerKt").getMethod(
        "HorizontalDivider-9IZ8Weo",
        Modifier::class.java, java.lang.Float.TYPE, java.lang.Long.TYPE, Composer::class.java,
        Integer.TYPE, Integer.TYPE,
    )
}

/**
 * HorizontalDivider(modifier, thickness, color): [thickness] in dp, [color] the packed Color;
 * [defaults] is its default-argument mask (bit 0 modifier, 1 thickness, 2 color).
 */
fun divider(modifier: Modifier?, thickness: Float, color: Long, composer: Composer, changed: Int, defaults: Int) {
    try {
        // The target is static, so the receiver is null; the float, long and int arguments are
        // boxed for invoke and unboxed again by reflection.
        dividerMethod.invoke(null, modifier, thickness, color, composer, changed, defaults)
    } catch (e: InvocationTargetException) {
        // Rethrows the divider's own exception rather than the reflection wrapper.
        throw e.targetException
    }
}
