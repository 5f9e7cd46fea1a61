package app.theme

import A.I1_2
import A0.I_2
import A0.p_2
import n0.b_2

/**
 * Waits for a press, consumes it and hands its position to [block], then
 * consumes the release that follows, if one arrives.
 *
 * @param block consumes the position of the press
 */
class ThemeCollector(private val block: (b_2) -> Unit) {

  /**
   * Runs one press-release cycle. Call it again for each further press.
   */
  suspend fun collect(source: I_2) {
    val main = source.awaitLoaded()
    main.a()
    block(b_2(main.c))
    // This is null when no release arrives. The press is already consumed either way.
    val up = I1_2.g(source, p_2.Main)
    up?.a()
  }
}
