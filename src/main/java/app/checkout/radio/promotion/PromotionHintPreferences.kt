/*
 * Stores whether the promotion hint has been shown, as a boolean in a private shared preferences
 * file that defaults to false. Reading sharedPreferencesLazy.value during construction opens the
 * file as soon as this object is created.
 */
package app.checkout.radio.promotion

import android.content.Context
import app.preference.PreferenceProperty

class PromotionHintPreferences(context: Context) {
    private val sharedPreferencesLazy = lazy {
        context.getSharedPreferences("com.torlanix.module.shoppingcart.prefs", Context.MODE_PRIVATE)
    }
    private val hasShownPromotionHintPref = PreferenceProperty(
        prefs = sharedPreferencesLazy.value,
        key = "com.torlanix.module.shoppingcart.prefs.promotion.hint",
        defaultValue = false
    )
    var hasShownPromotionHint by hasShownPromotionHintPref
}
