/*
 * Cart row for the retail store's shipping time and shipping mode. The constructor inflates and
 * binds the row's views, and setBubbleHint attaches a hint bubble owned elsewhere. updateView
 * fills the row from a RetailStoreShippingWrapper. The edit icon and the bubble both click into
 * RetailStoreSelectorClickListener, which tells them apart by the codes 0 and 1.
 */
package com.torlanix.module.shoppingcart.ui.daldenex

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import app.theme.UiHelper
import app.cart.coupon.status.RetailStoreShippingWrapper
import app.prefs.misc.RetailStorePrefs
import app.cart.filter.LayoutIds
import app.cart.filter.ViewIds
import e.a.shipping.ShippingType
import com.torlanix.base.views.custom.IconTextView
import unnamed.RetailStoreSelectorClickListener

internal class ShoppingCartRetailStoreSelector : ConstraintLayout {

    lateinit var titleText: TextView
    /**
     * Set only by setBubbleHint, so calling hideBubbleHint before it throws
     * UninitializedPropertyAccessException; bubbleHintMessage has the same rule.
     */
    private lateinit var bubbleHint: ViewGroup
    lateinit var bubbleHintMessage: TextView
    lateinit var editImage: IconTextView
    lateinit var shippingTimeText: TextView
    lateinit var shippingTimeGroup: Group
    lateinit var deliveryStoreText: TextView
    lateinit var deliverGroup: Group

    /**
     * Null until updateView first runs.
     */
    var bubbleHintHelper: ShippingType? = null

    fun hideBubbleHint() {
        bubbleHint.visibility = View.GONE
    }

    /**
     * Shows the row; the shipping-time line shows the nearest available time, or is hidden when
     * there is none.
     */
    fun updateView(wrapper: RetailStoreShippingWrapper) {
        visibility = View.VISIBLE
        // The shipping mode the presenter has just kept from the cart's store (its edit button opens that tab)
        bubbleHintHelper = ShippingType.from(RetailStorePrefs.getInstance(context).selectedShippingType)
        val message = wrapper.nearestAvailableTimeMessage
        // A non-null message replaces the text and shows the whole group; null hides the group and
        // leaves the old text in place.
        if (message != null) {
            shippingTimeText.text = message
            shippingTimeGroup.visibility = View.VISIBLE
        } else {
            shippingTimeGroup.visibility = View.GONE
        }
    }

    fun setBubbleHint(bubbleHint: ViewGroup) {
        this.bubbleHint = bubbleHint
        // The listener gets code 1 here and code 0 from the edit icon, so one class serves both.
        bubbleHint.setOnClickListener(RetailStoreSelectorClickListener(1, this))
        bubbleHintMessage = bubbleHint.findViewById(ViewIds.bubble_hint_message)
        val bubbleHintTriangleUp = bubbleHint.findViewById<ImageView>(ViewIds.bubble_hint_triangle_up)
        // Shifts the arrow 2dp to the right, converted to pixels with the current display density.
        bubbleHintTriangleUp.translationX = UiHelper.dpToPx(2f, context.resources.displayMetrics).toFloat()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs, 0) {
        // Returns this view, because the layout is attached to it.
        val root = inflate(context, LayoutIds.shoppingcart_retail_store_selector, this)
        titleText = root.findViewById(ViewIds.shoppingcart_retail_store_selector_title_text)
        editImage = root.findViewById(ViewIds.shoppingcart_retail_store_selector_edit_img)
        editImage.setOnClickListener(RetailStoreSelectorClickListener(0, this))
        shippingTimeText = root.findViewById(ViewIds.shoppingcart_retail_store_selector_shipping_time)
        shippingTimeGroup = root.findViewById(ViewIds.shoppingcart_retail_store_selector_shipping_time_group)
        deliveryStoreText = root.findViewById(ViewIds.shoppingcart_retail_store_selector_delivery_store)
        deliverGroup = root.findViewById(ViewIds.shoppingcart_retail_store_selector_deliver_group)
    }
}
