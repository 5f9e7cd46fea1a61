package app.background

import com.elsanor.controlcenter.phone.ios.screen.fragment.BackgroundDetailFragment

suspend fun BackgroundDetailFragment.loadCategories(categories: List<Any?>) {
    // The adapter is updated before the backing list is replaced.
    categoryAdapter.updateItems(categories)
    // Clearing first keeps earlier categories from piling up across emissions.
    items.clear()
    items.addAll(categories)
}
