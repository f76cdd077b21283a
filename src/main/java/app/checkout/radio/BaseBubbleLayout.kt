/*
 * Declares an abstract RelativeLayout for bubble views, each bound to one payment-type row by its
 * index, a PayTypeItem and the shop's display-setting details.
 */
package app.checkout.radio

import android.content.Context
import android.util.AttributeSet
import android.widget.RelativeLayout
import app.shoppingcart.checkout.PayTypeItem
import com.torlanix.data.model.shoppingcart.v4.ShopPayTypeDisplaySettingDetail

abstract class BaseBubbleLayout(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {

    abstract fun bind(itemIndex: Int, wrapper: PayTypeItem, paymentDisplaySettingsDetailList: List<ShopPayTypeDisplaySettingDetail>)
}
