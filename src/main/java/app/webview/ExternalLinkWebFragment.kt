/*
 * An abstract WebView fragment whose client sends JKOPay links and Play Store market links outside
 * the WebView; all other URLs follow the base client.
 */
package app.webview

import android.content.Intent
import android.net.Uri
import android.webkit.WebView
import android.webkit.WebViewClient
import app.config.model.PaymentMethod
import app.settings.AppConfig
import app.ui.dialog.CoroutineUtils
import app.util.StringUtils

abstract class ExternalLinkWebFragment : WebViewFragment() {

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun createWebViewClient(): WebViewClient {
        return ExternalLinkWebViewClient()
    }

    override fun clearViews() {
        // empty function.
    }

    inner class ExternalLinkWebViewClient : WebClient() {

        override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
            // JKOPay redirect info; its urlScheme is matched anywhere in the URL, ignoring case.
            val jkoPayPackageName = AppConfig.findRedirectInfo(PaymentMethod.JKOPay)

            when {
                jkoPayPackageName?.urlScheme?.let { url.contains(it, true) } == true -> {
                    // If the JKOPay app is not installed, the URL is still consumed and nothing
                    // opens.
                    if (StringUtils.isAppInstalled(requireContext(), AppConfig.findRedirectInfo(PaymentMethod.JKOPay)?.packageName)) {
                        CoroutineUtils.dismissProgressDialog(activity)
                        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                        // With no context attached, no activity starts, yet the URL still counts
                        // as handled.
                        context?.startActivity(intent)
                    }
                    return true
                }

                url.startsWith("market://details?id=") -> {
                    CoroutineUtils.dismissProgressDialog(activity)
                    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    context?.startActivity(intent)
                    return true
                }

                else -> {
                    return super.shouldOverrideUrlLoading(view, url)
                }
            }
        }
    }
}
