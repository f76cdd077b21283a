/*
 * Display contract that the presenter and its consumers call to render the sale page list, its
 * header, tags, categories and the share dialog.
 */
package app.salepage.list

import app.promotion.model.ShopCategoryPromotion
import app.navigation4.ShareContent
import app.salepage.SalePageOrderType
import app.productcard.ProductCardEntity
import com.torlanix.data.model.layout.LayoutTemplateData
import com.torlanix.graphql.api.Android_nununiDataQuery

interface TelreMexView {
    fun showLoading()
    fun hideLoading()
    fun showShareDialog(share: ShareContent)

    fun showPageInfo(
        shopCategoryName: String,
        statusDefinition: String,
        categoryTypeDefinition: String
    )

    /**
     * Receives only the cards of a newly loaded further page, not the whole list.
     */
    fun showProducts(productCards: List<ProductCardEntity>)
    fun showLayoutTemplate(
        layoutTemplateData: LayoutTemplateData?,
        productCardEntities: List<ProductCardEntity>
    )

    /**
     * isCuratorable arrives as false while the presenter has not yet resolved it.
     */
    fun updateOrderType(orderBy: SalePageOrderType?, isCuratorable: Boolean)

    fun showTags(tags: List<Android_nununiDataQuery.Tag>)
    fun showCategories(categories: List<ShopCategoryPromotion>)
}
