// Java-callable constants for Compose Color, as the decompiled Java reads them: Color's companion
// values are inline-class values that Java cannot name.
@file:JvmName("Colors")

package graphics

import androidx.compose.ui.graphics.Color

/** Color.Unspecified as its packed value: the composable falls back to its default colour. */
@JvmField
val DEFAULT: Long = Color.Unspecified.value.toLong()
