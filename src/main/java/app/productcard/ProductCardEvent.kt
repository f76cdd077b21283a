/*
 * One-off card events: show loading or dismiss the SKU picker.
 */
package app.productcard

sealed class ProductCardEvent {
    object ShowLoadingEvent : ProductCardEvent()
    object DismissSkuEvent : ProductCardEvent()
}
