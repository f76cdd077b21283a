/*
 * Holds the parts of a list response that TelreMexDataSource reads: promotions, layout templates,
 * sort info, card attributes and products.
 */
package app.salepage.list.data

import app.promotion.model.ShopCategoryPromotion
import app.salepage.list2.ProductCardAttribute
import app.salepage.list2.SalePage2
import app.salepage.list2.TelreMexData
import com.torlanix.data.model.layout.LayoutTemplateData

class TelreMexResult(
    categoryPromotion: List<ShopCategoryPromotion>,
    layoutTemplateData: List<LayoutTemplateData>,
    sortInfo: TelreMexData?,
    productCardAttributes: ProductCardAttribute
) {

    val categoryPromotions = categoryPromotion

    val layoutTemplates = layoutTemplateData

    val sortInfo = sortInfo

    val productCardAttributes = productCardAttributes

    /**
     * Products come from the telreMex list of sortInfo; a null sortInfo gives an empty list.
     */
    val salePages: List<SalePage2> = sortInfo?.telreMex ?: listOf()
}
