/*
 * Provides a concrete shipping type view that keeps a shipping list view reference. Its binding
 * and listener registration are both empty, so bound items and callbacks have no effect on it.
 */
package app.shipping.radio

import android.content.Context
import app.shoppingcart.checkout.ShippingTypeItem
import com.torlanix.data.model.shoppingcart.v4.ShopShippingTypeDisplaySettingDetail
import com.torlanix.module.shoppingcart.ui.checkoutanddelivery.shippinglist.ShippingListView

class ShippingTypeListView(private val listView: ShippingListView, context: Context) : ShippingTypeView(context) {

    override fun bindShippingType(position: Int, wrapper: ShippingTypeItem, shipDisplayItems: List<ShopShippingTypeDisplaySettingDetail>) {
    }

    override fun setOnCheckRadioClickListener(callback: ShippingRadioCallback) {
    }
}
