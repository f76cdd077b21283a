/*
 * A dialog button handler that reloads the page currently shown in the fragment's WebView.
 */
package app.coupon.selectstore

import android.content.DialogInterface
import android.webkit.WebView
import com.torlanix.data.model.newo2o.LocationDetailListResponse

internal class ReloadClickListener(
    private val fragment: CouponSelectStoreFragment,
    locationResponse: LocationDetailListResponse?
) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        val currentUrl = CouponSelectStoreFragment.getCurrentUrl(fragment)
        // Nothing happens when either the current URL or the WebView is null.
        if (currentUrl != null) {
            val webView: WebView? = fragment.webView
            webView?.loadUrl(currentUrl)
        }
    }
}
