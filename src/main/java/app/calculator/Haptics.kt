// Java-callable entry point for Compose's haptic feedback: Kotlin mangles the JVM name of
// HapticFeedback.performHapticFeedback (its argument is an inline value class), so the calculator's
// Java key actions call it through this name.
@file:JvmName("Haptics")

package app.calculator

import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.hapticfeedback.HapticFeedbackType

/** The long-press haptic feedback, as a held key gives it. */
fun performLongPress(haptics: HapticFeedback) {
    // Calls the given HapticFeedback once with the LongPress type and returns Unit, which Java
    // callers see as void, so they get no result back.
    haptics.performHapticFeedback(HapticFeedbackType.LongPress)
}
