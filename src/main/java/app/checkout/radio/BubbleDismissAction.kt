/*
 * Sets the promotion-hint flag, then dismisses the list's current bubble popup if there is one.
 * The flag is set even without a popup.
 */
package app.checkout.radio

import app.checkout.radio.promotion.PromotionHintPreferences
import com.torlanix.module.shoppingcart.ui.checkoutanddelivery.checkoutlist.CheckoutListView

class BubbleDismissAction(private val listView: CheckoutListView) : () -> Unit {
    override fun invoke() {
        PromotionHintPreferences(listView.context).hasShownPromotionHint = true
        listView.dialog?.popupWindow?.dismiss()
    }
}
