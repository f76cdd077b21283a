/*
 * Handles a top-level category pick. The view model and the fragment both record the id. An
 * analytics select-content event is then sent for the matching list entry.
 */
package app.telremex.ui

import app.core.ResourceIds2
import app.analytics2.AnalyticsEvents
import com.torlanix.px.telremex.PxTelreMexMainFragment

internal class CategorySelectedAction(private val fragment: PxTelreMexMainFragment) : (Int) -> Unit {

    override fun invoke(categoryId: Int) {
        // update category selection
        fragment.viewModel.updateCategorySelection(categoryId)
        fragment.selectedCategory = categoryId

        // Precondition: categoryListData must already hold a list, or the !! throws; an id missing
        // from the list only skips the analytics call.
        val selected = fragment.viewModel.categoryListData.value!!
            .firstOrNull { it.categoryId == categoryId }

        if (selected != null) {
            AnalyticsEvents.selectContent(
                fragment.getString(ResourceIds2.fa_sale_page_main_category),
                categoryId.toString(),
                selected.name,
                fragment.getString(ResourceIds2.fa_sale_page_category),
                null,
                null
            )
        }
    }
}
