package com.torlanix.module.shoppingcart.ui.view

import android.widget.TextView
import app.shoppingcart.checkout.view.ShoppingCartAdapter
import com.torlanix.data.model.shoppingcart.v4.SalePagePromotionList

/**
 * Shows one row per promotion that filterPromotions keeps, its title as the text. A click reports
 * the promotion id, its type (PromotionEngine or the condition type) and whether its condition is
 * met. mutuallyExclusive changes nothing in the rows.
 */
fun ShoppingCartActivitiesView.bindActivities(
    mutuallyExclusive: Boolean,
    promotions: List<SalePagePromotionList>,
    listener: ShoppingCartAdapter.ShoppingCartListener
) {
    removeAllViews()
    filteredPromotions = ArrayList()
    filterPromotions(ArrayList(promotions))
    for (promotion in filteredPromotions) {
        addView(TextView(context).apply {
            text = promotion.title
            setOnClickListener {
                listener.onSalePageAction(
                    promotion.promotionId,
                    if (promotion.isPromotionEngine) "PromotionEngine" else promotion.promotionConditionTypeDef,
                    promotion.isConditionMatched
                )
            }
        })
    }
}
