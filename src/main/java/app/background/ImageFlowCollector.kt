package app.background

import com.elsanor.controlcenter.phone.ios.screen.fragment.BackgroundImageFragment
import app.controlcenter.main.ControlCenterViewModel2

/**
 * Same collector as the background images, with argument 1 instead of 0: it follows the load
 * state.
 */
internal suspend fun BackgroundImageFragment.collectImageFlow() {
    val model = `viewModel$delegate`.value as ControlCenterViewModel2
    model.loading.collect(BackgroundStateCollector(this, 1))
}
