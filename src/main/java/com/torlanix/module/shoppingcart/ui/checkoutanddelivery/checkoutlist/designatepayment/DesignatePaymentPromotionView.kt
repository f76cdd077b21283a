/*
 * Horizontal strip of payment promotions. The constructor gives the inflated RecyclerView its
 * adapter, a horizontal layout manager and a spacing decoration. showPromotions then swaps in the
 * data and the click callback.
 */
package com.torlanix.module.shoppingcart.ui.checkoutanddelivery.checkoutlist.designatepayment

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.util.StringUtils.bindView
import app.cart.filter.LayoutIds
import app.cart.filter.ViewIds
import app.checkout.radio.promotion.DesignatePaymentPromotionAdapter
import app.checkout.radio.promotion.DesignatePaymentPromotionItemWrapper
import app.checkout.radio.promotion.PromotionItemDecoration

internal class DesignatePaymentPromotionView : ConstraintLayout {

    /**
     * With this view passed as root, the layout is attached and the call returns this view itself,
     * so contentView is the same object.
     */
    val contentView = inflate(
        context,
        LayoutIds.shoppingcart_checkout_designate_payment_promotion_layout,
        this,
    )
    private val recyclerViewDelegate =
        bindView<RecyclerView>(contentView, ViewIds.checkout_designate_payment_promotion_recycler_view)
    private val promotionAdapter = DesignatePaymentPromotionAdapter()

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs, 0) {
        recyclerView.adapter = promotionAdapter
        recyclerView.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        recyclerView.addItemDecoration(PromotionItemDecoration(context))

        // The layout editor preview gets one sample item so the strip has content.
        if (isInEditMode) {
            promotionAdapter.items = listOf(
                DesignatePaymentPromotionItemWrapper(123L, "展示用", "很短的內容"),
            )
        }
    }

    fun showPromotions(data: List<DesignatePaymentPromotionItemWrapper>, listener: (Long) -> Unit) {
        promotionAdapter.items = data
        promotionAdapter.onClickListener = listener
        promotionAdapter.notifyDataSetChanged()
        // indexOfFirst gives -1 when no item is selected, and that is clamped to 0; for [A, B
        // selected, C] the strip scrolls to position 1.
        recyclerView.scrollToPosition(promotionAdapter.items.indexOfFirst { it.isSelected }.let { if (it < 0) 0 else it })
    }

    /**
     * This property has no backing field, so each read goes through the bindView delegate. The
     * delegate is ready in the constructor because property initializers run before the
     * constructor body.
     */
    private val recyclerView: RecyclerView
        get() = recyclerViewDelegate.getValue(this, ::recyclerView)
}
