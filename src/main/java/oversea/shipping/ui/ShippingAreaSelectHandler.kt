/*
 * Selection callback that hides the bottom sheet first, then passes the chosen area id and
 * delivery id to onConfirm.
 */
package oversea.shipping.ui

import oversea.shipping.model.ShippingDataWrapper

class ShippingAreaSelectHandler(
    private val footer: ShippingFooterView,
    private val onConfirm: (shippingAreaId: Long, deliveryId: Int) -> Unit
) : (ShippingDataWrapper) -> Unit {
    override fun invoke(data: ShippingDataWrapper) {
        footer.sheetDialog.hideSheet()
        onConfirm(data.shippingAreaId, data.deliveryId)
    }
}
