package app.background

import com.elsanor.controlcenter.phone.ios.screen.fragment.BackgroundImageFragment
import n9.b0_2

/**
 * Suspends while collecting; the cast throws if the flow is not a b0_2.
 */
internal suspend fun BackgroundImageFragment.collectBackgroundImages() {
    val model = viewModel.value
    (model.backgroundImages.flow as b0_2<*>).collect(BackgroundImageCollector(this, 0))
}
