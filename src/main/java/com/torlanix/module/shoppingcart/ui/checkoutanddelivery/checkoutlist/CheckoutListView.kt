/*
 * Vertical list container for checkout options that exposes a BubbleHelper adapter, a click
 * listener slot and an optional BubbleHintPopup, all set or read by outside code.
 */
package com.torlanix.module.shoppingcart.ui.checkoutanddelivery.checkoutlist

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import app.ui.bubble.BubbleHintPopup
import app.checkout.radio.BubbleHelper
import app.checkout.radio.CheckoutRadioListener

class CheckoutListView(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs, 0) {

    var onCheckoutViewItemClickListener: CheckoutRadioListener? = null
    val checkoutAdapter = BubbleHelper()
    var dialog: BubbleHintPopup? = null

    init {
        orientation = VERTICAL
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Closes any popup still showing once this list leaves its window.
        dialog?.popupWindow?.dismiss()
    }
}
