/*
 * Shows a hint bubble anchored to a clicked view and keeps the popup in the shared
 * CheckoutListView.dialog field. If that popup is already showing, it is moved to the newly
 * clicked view. Otherwise a fresh BubbleHintPopup replaces the field and is shown only while the
 * stored promotion-hint flag is unset. Clicking the bubble runs HideHintAction, which sets that
 * flag.
 */
package app.checkout.radio

import android.view.Gravity
import android.view.View
import android.widget.TextView
import app.cart.filter.StringRes2
import app.cart.filter.ViewIds
import app.checkout.radio.promotion.PromotionHintPreferences
import app.theme.UiHelper
import app.ui.bubble.BubbleHintPopup
import com.torlanix.module.shoppingcart.ui.checkoutanddelivery.checkoutlist.CheckoutListView

/**
 * Implementing Function1 lets an instance be passed wherever a (View) -> Unit click callback is
 * expected.
 */
class BubbleClickHandler(private val listView: CheckoutListView) : Function1<View, Unit> {

    override operator fun invoke(view: View) {
        if (listView.dialog?.popupWindow?.isShowing == true) {
            // Bubble is already visible: move it to the new anchor
            listView.dialog?.let {
                it.show(view)
                // Passing -1 for width and height keeps the popup's current size. The 150 dp and
                // -10 dp offsets match showAsDropDown below, so the bubble keeps its position
                // relative to the new anchor.
                it.popupWindow.update(
                    view,
                    UiHelper.dpToPx(150f, view.context.resources.displayMetrics),
                    UiHelper.dpToPx(-10f, view.context.resources.displayMetrics),
                    -1,
                    -1
                )
            }
        } else {
            // The popup is replaced even when the flag is already set, in which case nothing is
            // shown.
            listView.dialog = BubbleHintPopup(listView.context)
            val hintPrefs = PromotionHintPreferences(listView.context)
            // The hint is only shown until the user has dismissed it once
            if (!hintPrefs.hasShownPromotionHint) {
                listView.dialog?.onClickAction = HideHintAction(hintPrefs)
                listView.dialog?.let {
                    val textView = it.popupWindow.contentView.findViewById<TextView>(ViewIds.bubble_hint_message)
                    textView.text = listView.context.getString(StringRes2.shoppingcart_checkout_radio_bubble_hint)
                    // Caps the message at 135 dp wide so longer text wraps inside the bubble.
                    textView.maxWidth = UiHelper.dpToPx(135f, textView.context.resources.displayMetrics)
                }
                listView.dialog?.let {
                    it.show(view)
                    it.popupWindow.showAsDropDown(
                        view,
                        UiHelper.dpToPx(150f, view.context.resources.displayMetrics),
                        UiHelper.dpToPx(-10f, view.context.resources.displayMetrics),
                        Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL
                    )
                }
            }
        }
    }
}
