package app.theme

import androidx.compose.foundation.gestures.waitForUpOrCancellation
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass

/**
 * Waits for a press, consumes it and hands its position to [block], then
 * consumes the release that follows, if one arrives.
 *
 * @param block consumes the position of the press
 */
class ThemeCollector(private val block: (Offset) -> Unit) {

  /**
   * Runs one press-release cycle in the pointer input scope. Call it again for each further
   * press.
   */
  suspend fun AwaitPointerEventScope.collect() {
    val main = awaitLoaded()
    main.consume()
    block(main.position)
    // This is null when no release arrives. The press is already consumed either way.
    val up = waitForUpOrCancellation(PointerEventPass.Main)
    up?.consume()
  }
}
