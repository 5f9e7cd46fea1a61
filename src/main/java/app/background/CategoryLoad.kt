/*
 * Shows a category list in the adapter and replaces items with the same entries.
 */
package app.background

import app.ads3.DiffItem
import com.elsanor.controlcenter.phone.ios.screen.fragment.BackgroundDetailFragment

suspend fun BackgroundDetailFragment.loadCategories(categories: List<Any?>) {
    categoryAdapter.submitList(categories as List<DiffItem>)
    items.clear()
    items.addAll(categories)
}
