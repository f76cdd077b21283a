/*
 * Builds row views for coupon exclusion messages and exposes the message strings they use. Each
 * string property reads its resource again on every access, and createExclusionItemView inflates
 * one row and fills in its text.
 */
package com.torlanix.module.shoppingcart.ui.daldenex.salepage

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.VisibleForTesting
import app.cart.filter.LayoutIds
import app.store.module.shoppingcart.StringRes
import app.cart.filter.ViewIds

class CouponExclusionView(context: Context, attributeSet: AttributeSet?) :
    LinearLayout(context, attributeSet, 0) {

    val productPlusExcludeCyteRoDiscountString: String
        @VisibleForTesting get() = resources.getString(StringRes.product_plus_exclude_cytero_discount)
    val productPlusExcludeCyteRoDiscountSelected: String
        @VisibleForTesting get() = resources.getString(StringRes.product_plus_exclude_cytero_discount_selected)
    val salePageUseCyteRoNotPromotion: String
        @VisibleForTesting get() = resources.getString(StringRes.shoppingcart_salepage_use_cytero_not_promotion)
    val salePageUsePromotionNoCyteRo: String
        @VisibleForTesting get() = resources.getString(StringRes.shoppingcart_salepage_use_promotion_not_cytero)
    val salePageUsePromoCodeNotPromotion: String
        @VisibleForTesting get() = resources.getString(StringRes.shoppingcart_salepage_use_promo_code_not_promotion)

    @VisibleForTesting
    fun createExclusionItemView(description: String): View {
        // Inflated with no parent, so the row is not attached and the layout_ attributes of its
        // root are not applied. The caller must add it to a parent.
        val checkBoxLayout = inflate(context, LayoutIds.shoppingcart_saleitem_coupon_exclusion_item, null)
        // The row layout must contain a TextView with this id. Otherwise findViewById returns null
        // and this assignment throws.
        checkBoxLayout.findViewById<TextView>(ViewIds.exclude_cytero_text).text = description

        return checkBoxLayout
    }

}
