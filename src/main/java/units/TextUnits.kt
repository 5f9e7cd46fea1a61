// Java-callable entry points for Compose TextUnit: Kotlin mangles the JVM names of these functions, so
// the decompiled Java calls them through this name; each member forwards to the served Compose
// function.
@file:JvmName("TextUnits")

package units

import androidx.compose.ui.unit.TextUnitType

/** The TextUnitType values by their index in the packed unit bits: Unspecified, Sp, Em. */
@JvmField
val types: Array<TextUnitType> = arrayOf(TextUnitType.Unspecified, TextUnitType.Sp, TextUnitType.Em)

/** TextUnit.value of the packed TextUnit [unit]: the float held in its low 32 bits. */
fun rawValue(unit: Long): Float = Float.fromBits((unit and 0xffffffffL).toInt())
