// Java-callable entry points for Compose TextAlign: Kotlin mangles the JVM names of these functions,
// so the decompiled Java calls them through this name; each member forwards to the served Compose
// function.
@file:JvmName("AlignmentValue")

package paragraph

import androidx.compose.ui.text.style.TextAlign

/**
 * Boxes the TextAlign value [value] (1 Left ... 3 Center ... 6 End) into its TextAlign object; the
 * nullable return type keeps it boxed for Java, as Text's textAlign parameter takes it.
 */
fun box(value: Int): TextAlign? = when (value) {
    // Values 1 to 6 map in this order; 0, negatives and anything above 6 fall to Unspecified, so
    // box(7) returns TextAlign.Unspecified.
    1 -> TextAlign.Left
    2 -> TextAlign.Right
    3 -> TextAlign.Center
    4 -> TextAlign.Justify
    // Start and End follow the layout direction, unlike Left and Right.
    5 -> TextAlign.Start
    6 -> TextAlign.End
    else -> TextAlign.Unspecified
}

/** Whether the TextAlign values [first] and [second] are equal, as TextAlign.equals does. */
fun equalsValue(first: Int, second: Int): Boolean = first == second
