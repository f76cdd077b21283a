/*
 * Exposes methods that a WebView's page script can call: set screen brightness, open a URL in an
 * external app, and show the soft keyboard. The brightness helper exists only when the WebView's
 * context is an Activity.
 */
package app.webview

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.webkit.JavascriptInterface
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.webkit.WebView
import app.common.ui.BrightnessController

class WebBridge(private val webView: WebView) {
    /**
     * Lazy and nullable: first use decides, and it stays null when the context is not an Activity.
     */
    private val brightnessHelper by lazy {
        (webView.context as? Activity)?.let {
            BrightnessController(it)
        }
    }

    @JavascriptInterface
    fun SET_BRIGHTNESS(brightness: Float) {
        (webView.context as? Activity)?.let {
            // JavaScript interface calls arrive off the main thread, so the window change is
            // posted to the UI thread.
            it.runOnUiThread {
                brightnessHelper?.setScreenBrightness(brightness)
            }
        }
    }

    @JavascriptInterface
    fun TriggerAppBrowser(url: String) {
        val intent = Intent()
        intent.action = Intent.ACTION_VIEW
        intent.addCategory(Intent.CATEGORY_BROWSABLE)
        intent.data = Uri.parse(url)
        // Component and selector are cleared so the system resolves the intent only by action,
        // category and data.
        intent.component = null
        intent.selector = null
        try {
            webView.context.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            // No installed app can handle this URL.
        }
    }

    @JavascriptInterface
    fun showKeyboard() {
        // Requests the keyboard for the WebView itself with SHOW_IMPLICIT.
        webView.context.showSoftKeyboard(webView)
    }
}

/** Shows the soft keyboard for the view. */
fun Context.showSoftKeyboard(view: View) {
    (getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
}
