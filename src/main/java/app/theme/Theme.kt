package app.theme

import A0.I_2
import A0.p_2
import A0.w_2
import android.content.res.Configuration
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalConfiguration

/**
 * Whether the current configuration is in night mode.
 */
@Composable
fun isDarkTheme(): Boolean =
  (LocalConfiguration.current.uiMode and Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES

/**
 * Waits on the main pass for an event with one of the 0x42 flag bits set in
 * which every change is a new, unconsumed press, and returns its first change.
 */
suspend fun I_2.awaitLoaded(): w_2 {
  while (true) {
    val event = a(p_2.Main)
    // Every change in the event must pass the b/h/d checks, or the loop waits for the next
    // Main-pass event. A partial match never returns.
    if ((event.c and 0x42) != 0 && event.a.all { !it.b() && !it.h && it.d }) {
      return event.a[0]
    }
  }
}
