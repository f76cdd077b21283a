/*
 * Wraps every row kind the sale-page list can show in one sealed type, each row holding a typed
 * payload.
 */
package app.salepage.list.data

import app.productcard.ProductCardEntity
import com.torlanix.data.model.layout.LayoutTemplateData

sealed class ListItem<T>(val data: T) {
    class ProductItem(data: ProductCardEntity) : ListItem<ProductCardEntity>(data)

    class SalePageHeaderItem(data: CategoryPromotionWrapper) : ListItem<CategoryPromotionWrapper>(data)
    class LayoutItem(data: LayoutTemplateData) : ListItem<LayoutTemplateData>(data)

    /**
     * Marker row whose payload is just Unit.
     */
    class EmptyItem : ListItem<Unit>(Unit)
}
