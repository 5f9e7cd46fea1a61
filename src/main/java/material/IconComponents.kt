// Java-callable entry point for Compose material3 Icon: Kotlin mangles the JVM name of this
// function, so the decompiled Java calls it through this name; it forwards to the served Compose
// function.
@file:JvmName("IconComponents")

package material

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method

// Icon(Painter, ...) is only reachable from here under its JVM name, so it is looked up once.
private val iconMethod: Method by lazy {
    // The lookup uses the exact name and seven parameter types; lazy runs it once, on the first
    // icon call, and a mismatch throws there.
    Class.forName("androidx.compose.material3.IconKt").getMethod(
        "Icon-ww6aTOc",
        Painter::class.java, String::class.java, Modifier::class.java, java.lang.Long.TYPE,
        Composer::class.java, Integer.TYPE, Integer.TYPE,
    )
}

/**
 * Icon(painter, contentDescription, tint = tint) with the modifier left to its default; [tint] is a
 * packed colour (Color.Unspecified draws the painter untinted), [changed] Icon's changed mask and
 * [defaults] its default-argument mask (bit n for its n-th parameter).
 */
@JvmName("Icon")
fun icon(painter: Painter, contentDescription: String?, tint: Long, composer: Composer, changed: Int, defaults: Int) {
    try {
        // The null third argument is the modifier; ORing in 1 shl 2 marks it as defaulted, so Icon
        // uses its own default instead of null, e.g. defaults 0b010 becomes 0b110.
        iconMethod.invoke(null, painter, contentDescription, null, tint, composer, changed, defaults or (1 shl 2))
    } catch (e: InvocationTargetException) {
        // Unwraps the reflection wrapper so callers see Icon's own exception.
        throw e.targetException
    }
}
