// Java-callable entry points for the Compose size modifiers (width, height, size, fillMaxWidth,
// fillMaxHeight, wrapContentHeight, wrapContentSize): Kotlin mangles the JVM names of these functions,
// so the decompiled Java calls them through this name; each member forwards to the served Compose
// function.
package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

// An object rather than a file facade: its members share names with those of a_2 in this package.
@Suppress("ClassName")
object c_2 {
    /** Modifier.fillMaxWidth(), the shared whole-width fill. */
    @JvmField
    val a: Modifier = Modifier.fillMaxWidth()

    /** Modifier.fillMaxHeight(fraction). */
    @JvmStatic
    fun b(modifier: Modifier, fraction: Float): Modifier = modifier.fillMaxHeight(fraction)

    /** Modifier.height(height), in dp. */
    @JvmStatic
    fun c(modifier: Modifier, height: Float): Modifier = modifier.height(Dp(height))

    /** Modifier.size(size), in dp. */
    @JvmStatic
    fun f(modifier: Modifier, size: Float): Modifier = modifier.size(Dp(size))

    /** Modifier.width(width), in dp. */
    @JvmStatic
    fun i(modifier: Modifier, width: Float): Modifier = modifier.width(Dp(width))

    /** Modifier.wrapContentHeight(). */
    @JvmStatic
    fun k(modifier: Modifier): Modifier = modifier.wrapContentHeight()

    /** Modifier.wrapContentSize(). */
    @JvmStatic
    fun l(modifier: Modifier): Modifier = modifier.wrapContentSize()
}
