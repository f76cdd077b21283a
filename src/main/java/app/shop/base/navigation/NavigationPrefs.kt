package app.shop.base.navigation

import android.content.Context

/**
 * Navigation state kept across launches: the page to open once the member has signed in.
 */
class NavigationPrefs(context: Context) {

    private val prefs = context.getSharedPreferences("com.torlanix.shareprefs.navigation", Context.MODE_PRIVATE)

    fun setPreviewUrl(url: String?) {
        prefs.edit().putString("com.torlanix.shareprefs.navigation.preview.url", url).apply()
    }
}
