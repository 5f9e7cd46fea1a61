/*
 * Collects the view model's selection flow and hands each emitted list to loadCategories,
 * suspending until the flow completes.
 */
package app.background

import com.elsanor.controlcenter.phone.ios.screen.fragment.BackgroundDetailFragment
import app.controlcenter.main.ControlCenterViewModel2

suspend fun BackgroundDetailFragment.collectCategories() {
    val model = `viewModel$delegate`.value as ControlCenterViewModel2
    model.selection.collect { categories -> loadCategories(categories as List<Any?>) }
}
