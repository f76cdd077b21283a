/*
 * Provides a bubble layout tied to a CheckoutListView whose bind does nothing, so binding a
 * payment row leaves this view unchanged.
 */
package app.checkout.radio

import android.content.Context
import app.shoppingcart.checkout.PayTypeItem
import com.torlanix.data.model.shoppingcart.v4.ShopPayTypeDisplaySettingDetail
import com.torlanix.module.shoppingcart.ui.checkoutanddelivery.checkoutlist.CheckoutListView

class CheckoutRadioBubbleView(internal val listView: CheckoutListView, context: Context) : BaseBubbleLayout(context) {

    override fun bind(itemIndex: Int, wrapper: PayTypeItem, paymentDisplaySettingsDetailList: List<ShopPayTypeDisplaySettingDetail>) {
    }

}
