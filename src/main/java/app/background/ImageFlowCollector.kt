package app.background

import com.elsanor.controlcenter.phone.ios.screen.fragment.BackgroundImageFragment
import n9.b0_2

/**
 * Same collector as the background images, with argument 1 instead of 0.
 */
internal suspend fun BackgroundImageFragment.collectImageFlow() {
    val model = viewModel.value
    (model.imageSource.flow as b0_2<*>).collect(BackgroundImageCollector(this, 1))
}
