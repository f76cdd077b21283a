/*
 * Gives minimum quantity and delivery type; ShoppingCartItem fills deliveryType, while subclasses
 * supply minQuantity.
 */
package app.module.api.config

interface ItemAmountProvider {
    val minQuantity: Int
    val deliveryType: Int
}
