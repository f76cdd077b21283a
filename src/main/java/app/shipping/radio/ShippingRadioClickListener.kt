/*
 * Sends a click on a shipping radio row to the view's callback, based on a type code fixed at
 * construction. The radio must be a ShippingRadioView and the wrapper a ShippingTypeItem, or the
 * cast fails when the click happens. Type 0 reports an edit, and type 1 reports a change or
 * selection. Both use the selected position from the view's holder at click time.
 */
package app.shipping.radio

import android.view.View
import e.a.shipping.ShippingType
import app.shoppingcart.checkout.ShippingTypeItem

class ShippingRadioClickListener(private val type: Int, private val radio: Any, private val wrapper: Any) : View.OnClickListener {
    override fun onClick(view: View) {
        when (type) {
            0 -> {
                val radioView = radio as ShippingRadioView
                // With no callback registered, the safe call makes the click do nothing.
                radioView.onCheckRadioClickListener?.onDeliveryEdit(radioView.holder.selectedPosition, wrapper as ShippingTypeItem)
            }
            1 -> {
                val radioView = radio as ShippingRadioView
                val item = wrapper as ShippingTypeItem
                // Oversea shipping selects the first delivery type directly; with none, the tap
                // selects nothing.
                if (item.shippingType.shippingProfileTypeDef == ShippingType.Oversea.name) {
                    item.shippingType.deliveryTypeList?.firstOrNull()?.let {
                        radioView.onCheckRadioClickListener?.onShippingSelected(it.id)
                    }
                } else {
                    // For a type other than Oversea, the whole item goes to the callback, with the
                    // position the holder currently has selected.
                    radioView.onCheckRadioClickListener?.onDeliveryChanged(radioView.holder.selectedPosition, item)
                }
            }
            else -> throw NullPointerException()
        }
    }
}
