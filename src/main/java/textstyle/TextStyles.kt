// Java-callable entry points for Compose TextStyle.copy: Kotlin mangles the JVM names of these
// functions, so the decompiled Java calls them through this name; each member forwards to the served
// Compose function.
@file:JvmName("TextStyles")

package textstyle

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextIndent
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.TextUnitType

// A packed TextUnit holds its type in bits 32 to 39 (1 Sp, 2 Em, 0 unspecified) and the float in
// the low 32 bits.
private fun textUnit(packed: Long): TextUnit {
    // Keeps the low 32 bits as float bits. For example, 0x141600000 gives 0x41600000, which is
    // 14.0f, under type bits 0x100000000, so the result is TextUnit(14, Sp).
    val value = Float.fromBits((packed and 0xffffffffL).toInt())
    // Only bits 32 to 39 are compared. Any other type byte gives Unspecified and drops the float.
    return when (packed and 0xff00000000L) {
        0x100000000L -> TextUnit(value, TextUnitType.Sp)
        0x200000000L -> TextUnit(value, TextUnitType.Em)
        else -> TextUnit.Unspecified
    }
}

/**
 * style.copy(color, fontSize, fontWeight, fontFamily, letterSpacing, lineHeight, textIndent):
 * colours and text units are packed values. [defaults] is copy's default-argument mask over its
 * 24 parameters (bit 0 color, 1 fontSize, 2 fontWeight, 5 fontFamily, 7 letterSpacing,
 * 17 lineHeight, 18 textIndent); a set bit keeps the style's own value.
 */
fun copyOf(
    style: TextStyle, color: Long, fontSize: Long, fontWeight: FontWeight?, fontFamily: FontFamily?,
    letterSpacing: Long, lineHeight: Long, textIndent: TextIndent?, defaults: Int,
): TextStyle {
    // Infix and binds tighter than ==, so this tests a single mask bit, and a clear bit means the
    // caller supplied that argument. For example, defaults 0b110 keeps fontSize and fontWeight
    // from style and applies color. copy fills every parameter not passed here with style's
    // current value.
    fun given(bit: Int) = defaults and (1 shl bit) == 0
    return style.copy(
        color = if (given(0)) Color(color.toULong()) else style.color,
        fontSize = if (given(1)) textUnit(fontSize) else style.fontSize,
        fontWeight = if (given(2)) fontWeight else style.fontWeight,
        fontFamily = if (given(5)) fontFamily else style.fontFamily,
        letterSpacing = if (given(7)) textUnit(letterSpacing) else style.letterSpacing,
        lineHeight = if (given(17)) textUnit(lineHeight) else style.lineHeight,
        textIndent = if (given(18)) textIndent else style.textIndent,
    )
}
