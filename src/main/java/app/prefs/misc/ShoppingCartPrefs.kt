package app.prefs.misc

import android.annotation.SuppressLint
import android.content.Context
import app.preference.PreferenceProperty

/**
 * Process-wide holder for shopping cart preferences; only the first context passed is kept.
 */
class ShoppingCartPrefs private constructor(context: Context) {

    companion object ShoppingCartPrefsFactory {
        @SuppressLint("StaticFieldLeak")
        private var shoppingCartPrefsInstance: ShoppingCartPrefs? = null

        /** This factory, as the Java callers name it (ShoppingCartPrefs.factory.getInstance). */
        @JvmField
        val factory = this

        fun getInstance(context: Context): ShoppingCartPrefs {
            // Same double-checked creation as the retail store holder: the lock is only taken
            // while the instance is still null.
            return shoppingCartPrefsInstance ?: synchronized(this) {
                shoppingCartPrefsInstance ?: ShoppingCartPrefs(context).also { shoppingCartPrefsInstance = it }
            }
        }
    }

    private val prefsLazy = lazy {
        context.getSharedPreferences("com.torlanix.shoppingcart", Context.MODE_PRIVATE)
    }

    private val prefs by prefsLazy

    private val miscPrefs = MiscPrefs.get(context)

    /** Signed in while an auth cookie is stored (the cart's calls carry it); log-out removes it. */
    fun isLoggedIn(): Boolean = miscPrefs.getAuth() != null

    var isPreviewPageEnable by PreferenceProperty(prefs, "com.torlanix.shareprefs.shopping.cart.is.preview.page.enable", false)

    /** Keeps the shop's cart settings (its cart preview switch). */
    fun save(isPreviewPageEnable: Boolean) {
        this.isPreviewPageEnable = isPreviewPageEnable
    }

    fun setCurrentPreviewType(channelType: String?) {
        prefs.edit()
                .putString("com.torlanix.shareprefs.shopping.cart.current.preview.type", channelType)
                .commit()
    }

    fun getCurrentPreviewType(): String? {
        // Returns null both when nothing was stored and when null was saved.
        return prefs.getString("com.torlanix.shareprefs.shopping.cart.current.preview.type", null)
    }

}
