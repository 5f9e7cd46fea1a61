package app.background

import com.elsanor.controlcenter.phone.ios.screen.fragment.BackgroundImageFragment
import app.controlcenter.main.ControlCenterViewModel2

/**
 * Suspends while collecting the wallpaper groups into the list.
 */
internal suspend fun BackgroundImageFragment.collectBackgroundImages() {
    val model = `viewModel$delegate`.value as ControlCenterViewModel2
    model.items.collect(BackgroundStateCollector(this, 0))
}
