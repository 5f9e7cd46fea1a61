// Java-callable entry points for Compose Color: Kotlin mangles the JVM names of these functions, so
// the decompiled Java calls them through this name; each member forwards to the served Compose
// function.
@file:JvmName("ColorValue")

package graphics

import androidx.compose.ui.graphics.Color

/** Color.Transparent as its packed value. */
@JvmField
val transparent: Long = Color.Transparent.value.toLong()

/**
 * Boxes the packed value [color] into a Color object, as Color(value) does; the nullable return
 * type keeps it boxed for Java (a List of colours holds Color objects).
 */
fun box(color: Long): Color? = Color(color.toULong())
