// Java-callable entry points for the Compose layout modifiers padding, aspectRatio and offset: Kotlin
// mangles the JVM names of these functions, so the decompiled Java calls them through this name; each
// member forwards to the served Compose function.
@file:JvmName("a_2")

package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntOffset

/** Modifier.aspectRatio(ratio). */
fun b(modifier: Modifier, ratio: Float): Modifier = modifier.aspectRatio(ratio)

/** Modifier.offset { ... } on an empty modifier chain. */
fun f(offset: Function1<Density, IntOffset>): Modifier = Modifier.offset(offset)

/** Modifier.padding(all), all in dp. */
fun h(modifier: Modifier, all: Float): Modifier = modifier.padding(Dp(all))

/** Modifier.padding(horizontal, vertical), in dp. */
fun i(modifier: Modifier, horizontal: Float, vertical: Float): Modifier =
    modifier.padding(horizontal = Dp(horizontal), vertical = Dp(vertical))

/**
 * Modifier.padding(horizontal, vertical) with default arguments: bit 0 of [defaults] leaves
 * horizontal at 0 dp, bit 1 leaves vertical at 0 dp.
 */
fun j(modifier: Modifier, horizontal: Float, vertical: Float, defaults: Int): Modifier =
    modifier.padding(
        horizontal = if (defaults and 1 != 0) Dp(0f) else Dp(horizontal),
        vertical = if (defaults and 2 != 0) Dp(0f) else Dp(vertical),
    )

/**
 * Modifier.padding(start, top, end, bottom) with default arguments: bits 0 to 3 of [defaults]
 * leave start, top, end and bottom at 0 dp.
 */
fun l(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, defaults: Int): Modifier =
    modifier.padding(
        start = if (defaults and 1 != 0) Dp(0f) else Dp(start),
        top = if (defaults and 2 != 0) Dp(0f) else Dp(top),
        end = if (defaults and 4 != 0) Dp(0f) else Dp(end),
        bottom = if (defaults and 8 != 0) Dp(0f) else Dp(bottom),
    )
