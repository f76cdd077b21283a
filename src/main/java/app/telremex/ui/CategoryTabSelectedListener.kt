/*
 * Collapses an expanded sub-category toggler whenever a tab becomes selected; reselecting or
 * leaving a tab changes nothing.
 */
package app.telremex.ui

import category.subcategory.view.SubCategoryToggler
import com.google.android.material.tabs.TabLayout

class CategoryTabSelectedListener(
    private val viewModel: SubCategoryToggler
) : TabLayout.OnTabSelectedListener {
    override fun onTabSelected(tab: TabLayout.Tab) {
        // The guard means collapse is only called while the toggler is expanded.
        if (viewModel.isExpanded) {
            viewModel.collapse()
        }
    }

    override fun onTabReselected(tab: TabLayout.Tab) {
        // do nothing
    }

    override fun onTabUnselected(tab: TabLayout.Tab) {
        // do nothing
    }
}
