// Java-callable entry points for Compose Brush.sweepGradient: Kotlin mangles the JVM names of these
// functions, so the decompiled Java calls them through this name; each member forwards to the served
// Compose function.
@file:JvmName("SweepBrush")

package graphics

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color

/** Brush.sweepGradient(colors) around the centre of the drawn area. */
fun sweepGradient(colors: List<Color>): Brush = Brush.sweepGradient(colors)
