// Java-callable entry points for the Compose modifiers background and clickable: Kotlin mangles the
// JVM names of these functions, so the decompiled Java calls them through this name; each member
// forwards to the served Compose function.
@file:JvmName("a_2")

package androidx.compose.foundation

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape

/** Modifier.background(brush, shape). */
fun a(modifier: Modifier, brush: Brush, shape: Shape): Modifier = modifier.background(brush, shape)

/** Modifier.background(color, shape); [color] is the packed Color value. */
fun b(modifier: Modifier, color: Long, shape: Shape): Modifier =
    modifier.background(Color(color.toULong()), shape)

/**
 * Modifier.clickable(onClickLabel, onClick). Bits 0 to 2 of [defaults] stand for enabled,
 * onClickLabel and role left at their defaults (enabled, no label, no role); every caller passes 7.
 */
fun d(modifier: Modifier, onClickLabel: String?, onClick: Function0<Unit>, defaults: Int): Modifier =
    modifier.clickable(
        enabled = true,
        onClickLabel = if (defaults and 2 != 0) null else onClickLabel,
        role = null,
        onClick = onClick,
    )
