package app.theme

import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.changedToDown
import androidx.compose.ui.input.pointer.isSecondaryPressed
import android.content.res.Configuration
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.ui.platform.LocalConfiguration

/**
 * Whether the current configuration is in night mode. A composable in compiled form: the caller
 * passes its composer.
 */
@OptIn(InternalComposeApi::class)
fun isDarkTheme(composer: Composer, changed: Int): Boolean =
  (composer.consume(LocalConfiguration).uiMode and Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES

/**
 * Waits on the main pass for an event with the secondary button pressed (0x42: the secondary or
 * the stylus secondary button) in which every change is a new, unconsumed press, and returns its
 * first change.
 */
suspend fun AwaitPointerEventScope.awaitLoaded(): PointerInputChange {
  while (true) {
    val event = awaitPointerEvent(PointerEventPass.Main)
    // Every change in the event must be a new, unconsumed press, or the loop waits for the next
    // Main-pass event. A partial match never returns.
    if (event.buttons.isSecondaryPressed && event.changes.all { it.changedToDown() }) {
      return event.changes[0]
    }
  }
}
