/*
 * Handles a product card click by logging a select-content event with the product label, the sale
 * page id as text, its title and the tag-category label, then opening that product page from the
 * fragment's activity.
 */
package app.tagcategory

import app.analytics2.AnalyticsEvents
import app.core.ResourceIds2
import app.ui.dialog.CoroutineUtils
import app.navigation2.Navigator

class SalePageClickTracker(
    private val fragment: TagCategoryFragment
) : TagCategoryAdapter.SalePageClickListener {

    override fun onItemClick(salePageId: Int, salePageTitle: String, position: Int) {
        // track product and navigate to sale page
        AnalyticsEvents.selectContent(
            fragment.context?.getString(ResourceIds2.fa_product),
            salePageId.toString(),
            salePageTitle,
            fragment.context?.getString(ResourceIds2.fa_tag_category),
            null,
            null
        )
        Navigator.openProductPage(fragment.activity, salePageId, null)
    }
}
