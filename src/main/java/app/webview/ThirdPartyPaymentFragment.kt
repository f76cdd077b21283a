/*
 * A WebView fragment that runs a third-party payment redirect chosen by fragment arguments. For
 * JKOPay, onCreate builds the confirm URL from webServer2 plus the redirect data. The client then
 * watches for /pay/finish, hands off to the pay-ready route and closes the activity. Every other
 * type uses base behavior.
 */
package app.webview

import android.net.Uri
import android.os.Bundle
import android.webkit.WebView
import android.webkit.WebViewClient
import app.navigation2.Navigator
import app.settings.AppConfig
import app.ui.dialog.UrlMatcher

class ThirdPartyPaymentFragment : WebViewFragment() {

    /**
     * A missing argument becomes "None". Any string that does not name a constant makes valueOf
     * throw IllegalArgumentException the first time this is read.
     */
    private val redirectType: PaymentRedirectType by lazy {
        arguments?.getString("com.torlanix.thirdpartypaymentredirect.type").let{
            PaymentRedirectType.valueOf(it ?: "None")
        }
    }

    private val redirectData: String? by lazy {
        arguments?.getString("com.torlanix.thirdpartypaymentredirect.data")
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun createWebViewClient(): WebViewClient {
        return PaymentRedirectWebViewClient(redirectType)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        when(redirectType) {
            PaymentRedirectType.JKOPay -> {
                // A missing data argument makes the query end in the text "null".
                url = ("https://" + AppConfig.webServer2 + "/V2/ThirdPartyPayment/JkoPaymentConfirm?k="
                        + redirectData)
            }
            else -> {}
        }
    }

    override fun clearViews() {
        // empty function.
    }

    /**
     * Receives the type when createWebViewClient runs, which reads the lazy value.
     */
    inner class PaymentRedirectWebViewClient(val redirectType : PaymentRedirectType) : WebClient() {
        override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
            return when(redirectType) {
                PaymentRedirectType.JKOPay -> {
                    when {
                        // Only the path is compared, so a URL such as .../pay/finish?ok=1 matches,
                        // whatever its host or query.
                        UrlMatcher.equalsIgnoreCase(Uri.parse(url).path, "/pay/finish") -> {
                            // The full finish URL, including its query, is passed to the route
                            // before the activity closes.
                            Navigator.shoppingCartPayReadyRoute(url).onAttach(context)
                            activity?.finish()
                            true
                        }
                        else -> super.shouldOverrideUrlLoading(view, url)
                    }
                }
                else -> super.shouldOverrideUrlLoading(view, url)
            }
        }
    }
}
