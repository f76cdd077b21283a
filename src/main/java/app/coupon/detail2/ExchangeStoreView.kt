/*
 * Inflates the exchange-store layout into itself and keeps references to the title, store name,
 * address and phone texts and to the two groups for the can-exchange and no-exchange states.
 * Callers fill the texts and toggle the groups directly.
 */
package app.coupon.detail2

import android.content.Context
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.Group
import app.coupon.LayoutRes
import app.coupon.ViewIds

class ExchangeStoreView constructor(context: Context) : LinearLayout(context) {

    val title: TextView
    val storeName: TextView
    val address: TextView
    val tel: TextView
    val noExchangeGroup: Group
    val canExchangeGroup: Group

    init {
        // Passing this as the root attaches the layout's children here, so the findViewById calls
        // below can find them. They must run after this line.
        inflate(context, LayoutRes.coupon_detail_exchange_store, this)
        title = findViewById(ViewIds.coupon_detail_exchange_store_store_title)
        storeName = findViewById(ViewIds.coupon_detail_exchange_store_store_name)
        address = findViewById(ViewIds.coupon_detail_exchange_store_address)
        tel = findViewById(ViewIds.coupon_detail_exchange_store_tel)
        noExchangeGroup = findViewById(ViewIds.coupon_detail_exchange_store_group_no_exchange)
        canExchangeGroup = findViewById(ViewIds.coupon_detail_exchange_store_group_can_exchange)
    }

}
