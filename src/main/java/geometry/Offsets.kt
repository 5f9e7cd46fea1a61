// Java-callable entry points for Compose Offset.copy: Kotlin mangles the JVM names of these functions,
// so the decompiled Java calls them through this name; each member forwards to the served Compose
// function.
@file:JvmName("Offsets")

package geometry

import androidx.compose.ui.geometry.Offset

/**
 * Offset.copy(x, y) of the packed Offset [offset] (x in the high, y in the low 32 bits), as a packed
 * Offset: bit 0 of [defaults] keeps the offset's x, bit 1 keeps its y.
 */
fun copyOffset(offset: Long, defaults: Int, y: Float): Long {
    // The high 32 bits are x's raw float bits and the low 32 bits are y's. For example,
    // 0x3F800000_40000000 unpacks to x 1.0 and y 2.0.
    val source = Offset(Float.fromBits((offset ushr 32).toInt()), Float.fromBits(offset.toInt()))
    // With bit 1 set in defaults, the y argument is ignored.
    val copy = source.copy(y = if (defaults and 2 != 0) source.y else y)
    // The mask stops a negative y, whose raw bits sign-extend to a negative long, from overwriting
    // x's bits.
    return (copy.x.toRawBits().toLong() shl 32) or (copy.y.toRawBits().toLong() and 0xffffffffL)
}
