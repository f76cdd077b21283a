/*
 * Declares the callback a shipping radio view uses to report a selected, changed or edited
 * shipping type.
 */
package app.shipping.radio

import app.shoppingcart.checkout.ShippingTypeItem

/**
 * 修改寄送方式
 */
interface ShippingRadioCallback {
    fun onShippingSelected(selectedId: Int)
    fun onDeliveryChanged(position: Int, shippingTypeItem: ShippingTypeItem)
    fun onDeliveryEdit(position: Int, shippingTypeItem: ShippingTypeItem)
}
