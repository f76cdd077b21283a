/*
 * When invoked, sets the promotion-hint flag so BubbleClickHandler stops showing the hint.
 */
package app.checkout.radio

import app.checkout.radio.promotion.PromotionHintPreferences

class HideHintAction(private val preferences: PromotionHintPreferences) : () -> Unit {
    override fun invoke() {
        preferences.hasShownPromotionHint = true
    }
}
