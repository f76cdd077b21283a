/*
 * Pairs a product card entity with its category id and list position as a sale page list item.
 */
package app.product.awoo.model

import app.productcard.ProductCardEntity
import app.salepage.loader.SalePageMarker

data class ProductAwooModel(
    val salePage: ProductCardEntity,
    val categoryId: Int,
    val position: Int,
) : SalePageMarker
