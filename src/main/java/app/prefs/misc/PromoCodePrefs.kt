package app.prefs.misc

import android.content.Context
import android.content.SharedPreferences
import app.preference.PreferenceProperty

/**
 * Holds one promo code string in its own SharedPreferences file. It is not a singleton, but every
 * instance reads and writes the same file and key.
 */
class PromoCodePrefs(private val context: Context) {

    private val sharedPreferences: SharedPreferences by lazy {
        context.getSharedPreferences(STORE_NAME, Context.MODE_PRIVATE)
    }

    private val promoCodePref = PreferenceProperty(sharedPreferences, PROMO_CODE_KEY, "")
    var promoCode by promoCodePref

    fun clearPromoCode() {
        // Clearing writes an empty string rather than removing the key.
        promoCode = ""
    }

    companion object {
        internal const val STORE_NAME = "com.torlanix.module.shoppingcart.promocodeprefs"
        private const val PROMO_CODE_KEY = "com.torlanix.module.shoppingcart.promocode"
    }
}
