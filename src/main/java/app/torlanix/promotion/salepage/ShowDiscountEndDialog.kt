/*
 * When the discount ends, stops the fragment's countdown timer and shows a non-cancelable alert.
 * Its only button finishes the activity, so the user must leave the page.
 */
package app.torlanix.promotion.salepage

import androidx.appcompat.app.AlertDialog
import app.core.CoreStringRes
import app.promotion.PromotionStringRes

class ShowDiscountEndDialog(val owner: PromotionEngineFragment) : (() -> Unit) {
    override fun invoke() {
        // The timer is cancelled before the dialog is built so no more countdown ticks are
        // scheduled; a null timer is skipped.
        owner.timer?.cancel()

        val dialog = AlertDialog.Builder(owner.requireActivity())
            .setTitle(owner.getString(PromotionStringRes.strings_promotion_discount_is_end))
            .setCancelable(false)
            .setMessage(owner.getString(PromotionStringRes.strings_promotion_discount_click_back_to_previous_page))
            .setPositiveButton(owner.getString(CoreStringRes.ok), FinishActivityClickListener(this))

        dialog.show()
    }
}
