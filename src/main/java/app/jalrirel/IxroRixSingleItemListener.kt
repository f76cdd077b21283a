/*
 * Callback interface that receives the product card a user clicked in the single-item list.
 */
package app.jalrirel

import app.productcard.ProductCardEntity

interface IxroRixSingleItemListener {
    fun onSingleItemClick(ixroRixSingleItem: ProductCardEntity)
}
