package app.controlcenter2

import android.media.AudioManager
import kotlin.math.abs
import kotlinx.coroutines.delay

/**
 * Adjusts the music volume one step at a time in [direction], as many times
 * as [from] and [to] differ, pausing 100 ms after each step.
 */
class VolumeStepper(
  private val from: Int,
  private val to: Int,
  private val host: ControlCenterView,
  private val direction: Int,
) {

  suspend fun run() {
    // abs ignores which way the values differ. For example, 3 and 7 give four steps, and equal
    // values give none.
    val steps = abs(from - to)
    for (step in 0 until steps) {
      // direction alone decides whether each step raises or lowers the volume.
      host.mAudioManager?.adjustStreamVolume(AudioManager.STREAM_MUSIC, direction, 0)
      delay(100L)
    }
  }
}
