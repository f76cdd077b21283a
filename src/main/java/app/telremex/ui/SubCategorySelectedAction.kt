/*
 * Handles a sub-category pick. The view model selects it against the current sub-category list and
 * the fragment records the id. A select-content event is then logged for the matching entry.
 */
package app.telremex.ui

import android.view.View
import app.core.ResourceIds2
import app.analytics2.AnalyticsEvents
import com.torlanix.px.telremex.PxTelreMexMainFragment

internal class SubCategorySelectedAction(
    private val fragment: PxTelreMexMainFragment,
    private val subCategoryContainer: View,
    private val scrimView: View
) : (Int) -> Unit {

    override fun invoke(categoryId: Int) {
        with(fragment.viewModel) {
            selectSubCategory(
                categoryId,
                subCategoryListData.value
            )
        }
        fragment.selectedCategory = categoryId

        // Requires subCategoryListData to hold a list, or the !! throws; an unknown id only skips
        // the analytics call.
        val selected = fragment.viewModel.subCategoryListData.value!!
            .firstOrNull { it.categoryId == categoryId }

        if (selected != null) {
            AnalyticsEvents.selectContent(
                fragment.getString(ResourceIds2.fa_sale_page_sub_category),
                categoryId.toString(),
                selected.name,
                fragment.getString(ResourceIds2.fa_sale_page_category),
                null,
                null
            )
        }
    }
}
