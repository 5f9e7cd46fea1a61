package app.background

import com.elsanor.controlcenter.phone.ios.screen.fragment.BackgroundDetailFragment
import n9.Q

suspend fun BackgroundDetailFragment.collectCategories() {
    val model = viewModel.value
    // Each emission of the selection replaces the loaded categories.
    Q.i(model.selection) { categories -> loadCategories(categories) }
}
