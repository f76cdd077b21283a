/*
 * Vertical container that only fixes its orientation and holds a ShippingSection adapter and a
 * click callback slot for outside code to use.
 */
package com.torlanix.module.shoppingcart.ui.checkoutanddelivery.shippinglist

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import app.shipping.radio.ShippingRadioCallback
import app.shipping.radio.ShippingSection

class ShippingListView(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs, 0) {

    var onShippingViewItemClickListener: ShippingRadioCallback? = null
    val shippingAdapter = ShippingSection()

    init {
        orientation = VERTICAL
    }
}
