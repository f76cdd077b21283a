/*
 * A WebView fragment that sends certain links to outside apps, gives page script the last known
 * location, and sets cookies whenever requests move to a new host. Location comes from
 * NyLocationManagerV2. Updates start in onResume and again after permission is granted. The first
 * callback stores the fix and stops updates, so GET_LOCATION can answer only after a fix has
 * arrived. The web client launches payment and messenger schemes by intent and reports the outcome
 * through javascript:isAppInstalled. It opens sms links in a messaging app. After each page load
 * it copies the isReloadShow, isCloseShow and isBackShow query flags into the host activity's menu
 * and back button.
 */
package app.web.link.handler

import android.Manifest
import android.content.ActivityNotFoundException
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.os.Message
import android.view.View
import android.webkit.JavascriptInterface
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import app.common.ui.LocationCallback2
import app.common.ui.NyLocation
import app.common.ui.PermissionHelper.PermissionListener
import app.config.model.PaymentMethod
import app.core.BottomNavigationHelper
import com.tbruyelle.rxpermissions2.Permission
import app.settings.AppConfig
import app.ui.dialog.CoroutineUtils
import app.ui.helper.CrashReporter
import app.util.StringUtils
import app.webview.JsBridgeFragment
import com.torlanix.base.helper.NyLocationManagerV2
import com.torlanix.web.WebViewContentActivity

class BridgeWebFragment : JsBridgeFragment() {

    /**
     * Host of the most recently intercepted request. Cookies are set only when a request's host
     * differs from it, so a run of requests to one host sets them once.
     */
    private var lastHost: String? = null

    private lateinit var locationManagerV2: NyLocationManagerV2
    /**
     * Last fix delivered by the location callback. It stays null until the first callback, and
     * GET_LOCATION does nothing while it is null.
     */
    private var location: NyLocation? = null

    /**
     * Page script calls this on a bridge thread, so the loadUrl is posted to the UI thread. The
     * reply calls post_location(permission, latitude, longitude), for example
     * post_location(true,25.03,121.56).
     */
    @JavascriptInterface
    fun GET_LOCATION() {
        location?.let { loc ->
            activity?.let { act ->
                act.runOnUiThread {
                    getWebView()?.loadUrl(
                        "javascript:post_location(" + hasLocationPermission() + "," +
                                loc.latitude + "," + loc.longitude + ")"
                    )
                }
            }
        }
    }

    override fun createWebViewClient(): WebViewClient {
        return BridgeWebViewClient()
    }

    inner class BridgeWebViewClient : WebClient() {

        /**
         * Always resends the form data instead of keeping the default, which does not resend, so
         * reloading a POST page does not stall.
         */
        override fun onFormResubmission(view: WebView?, dontResend: Message?, resend: Message?) {
            resend?.sendToTarget()
        }

        override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {

            // The scheme checks read redirect info from AppConfig, ignoring case. Line and
            // Messenger match as prefixes, and PXPay matches anywhere in the URL. Returning true
            // keeps the WebView from trying to load the scheme itself.
            return if (isLinePayUrl(url) || isFbMessengerUrl(url) || isPxPayUrl(url)) {

                val isAppInstalled = isPayAppInstalled(url)
                // Starts as true so that, when the app is not installed, the result depends only
                // on isAppInstalled. When the app is installed, it becomes true only after
                // startActivity succeeds. For example, if the app is installed but no activity
                // resolves the URI, the page is told false.
                var isAppPathsInstalled = true
                if (isAppInstalled) {
                    isAppPathsInstalled = false
                    try {
                        startActivity(Intent().apply {
                            flags = Intent.FLAG_ACTIVITY_NEW_TASK
                            data = Uri.parse(url)
                        })
                        isAppPathsInstalled = true
                    } catch (e: ActivityNotFoundException) {
                        // Not install
                    }
                }

                val isPaysInstalled = isAppInstalled && isAppPathsInstalled
                // Tells page script whether the payment app was both installed and actually
                // launched.
                getWebView()?.loadUrl("javascript:isAppInstalled($isPaysInstalled)")
                true

            } else if (isSmsUrl(url)) {
                // sms: and smsto: links open with ACTION_SENDTO. A failure is recorded with
                // CrashReporter rather than thrown, and the URL still counts as handled.
                try {
                    startActivity(Intent().apply{
                        action = Intent.ACTION_SENDTO
                        flags = Intent.FLAG_ACTIVITY_NEW_TASK
                        data = Uri.parse(url)
                    })
                } catch (e: Exception) {
                    CrashReporter.getInstance()!!.recordException(Exception("logIntentFailedException: $e"))
                }
                true
            } else {
                super.shouldOverrideUrlLoading(view, url)
            }
        }

        override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
            super.onPageStarted(view, url, favicon)
            getProgressBar().visibility = View.VISIBLE
        }

        override fun onPageFinished(view: WebView, url: String) {
            super.onPageFinished(view, url)
            // The flags are read from each finished page's own URL, so every navigation can change
            // the menu and back button.
            applyUrlFlags(Uri.parse(url))
            getProgressBar().visibility = View.GONE
        }

        /**
         * Runs for every resource request, not only page loads, and off the UI thread.
         */
        override fun shouldInterceptRequest(view: WebView?, url: String?): WebResourceResponse? {

            url?.let { u ->
                val originUrl = Uri.parse(u)
                val domain = originUrl.scheme + "://" + originUrl.host + "/"
                val targetUrl = Uri.parse(u)
                val host = targetUrl.host
                // lastHost is updated even for a request with no host, so the next request that
                // has a host sets the cookies again.
                if (lastHost != host) {
                    if (host != null) {
                        // Sets the appVer and device cookies for the request's host with path "/".
                        CoroutineUtils.setCookieForDomain(
                            domain,
                            "appVer",
                            AppConfig.redirectUrl,
                            originUrl.host,
                            "/",
                            context
                        )
                        CoroutineUtils.setCookieForDomain(
                            domain,
                            "device",
                            "Android",
                            originUrl.host,
                            "/",
                            context
                        )
                    }
                }
                lastHost = host
            }
            return super.shouldInterceptRequest(view, url)
        }

        /**
         * Returns false when there is no redirect info or no urlScheme for the method.
         */
        private fun isLinePayUrl(url: String): Boolean {
            return AppConfig.findRedirectInfo(PaymentMethod.Line)?.urlScheme?.let { s -> url.startsWith(s, true) } == true
        }

        private fun isFbMessengerUrl(url: String): Boolean {
            return AppConfig.findRedirectInfo(PaymentMethod.FBMessenger)?.urlScheme?.let { s -> url.startsWith(s, true) } == true
        }

        private fun isPxPayUrl(url: String): Boolean {
            return AppConfig.findRedirectInfo(PaymentMethod.PXPay)?.urlScheme?.let { s -> url.contains(s, true) } == true
        }

        // 檢查對應的支付 App 是否安裝
        private fun isPayAppInstalled(url: String): Boolean {
            // Repeats the caller's checks in the same order, so a URL that matches several schemes
            // uses the first match: Line, then Messenger, then PXPay.
            val paymentMethod = when {
                isLinePayUrl(url) -> PaymentMethod.Line
                isFbMessengerUrl(url) -> PaymentMethod.FBMessenger
                isPxPayUrl(url) -> PaymentMethod.PXPay
                else -> return false
            }
            return StringUtils.isAppInstalled(requireContext(), AppConfig.findRedirectInfo(paymentMethod)?.packageName)
        }

        /**
         * The regex is case-sensitive and anchored at the start, so "SMS:123" does not match.
         */
        private fun isSmsUrl(url: String) : Boolean {
            // 開啟訊息
            return Regex("^(sms:|smsto:).*").matches(url)
        }
    }

    /**
     * On grant, location updates start. On denial, a message is shown. A retry request re-asks at
     * once, and a rationale request does nothing.
     */
    override fun requestLocationPermission() {

        permissionHelper.requestPermissions(activity,
            object : PermissionListener {
                override fun onPermissionResult(permission: Permission) {
                }

                override fun onAllGranted() {

                    locationManagerV2.startLocationUpdates()
                }

                override fun onPermissionDenied() {

                    CoroutineUtils.showPermissionDeniedMessage(activity, 0)
                }

                override fun onRetryRequested(requestAgainInvokable: () -> Unit) {

                    requestAgainInvokable()
                }

                override fun onRationaleNeeded(requestAgainInvokable: () -> Unit) {
                }
            }, Manifest.permission.ACCESS_FINE_LOCATION
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Created in onCreate so it exists before onResume and onPause use it. Because the
        // callback stops updates, only one fix is taken per start.
        locationManagerV2 = NyLocationManagerV2(permissionHelper, object: LocationCallback2 {
            override fun onLocation(location: NyLocation?) {
                this@BridgeWebFragment.location = location
                locationManagerV2.stopLocationUpdates()
            }
        }, null)
    }

    override fun onPause() {
        super.onPause()

        locationManagerV2.stopLocationUpdates()
    }

    override fun onResume() {
        super.onResume()

        locationManagerV2.startLocationUpdates()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The back button is hidden only when the hosting context is a WebViewContentActivity.
        val contentActivity: WebViewContentActivity? = context as? WebViewContentActivity
        if (contentActivity != null) {
            contentActivity.setShowBackButton(false)
        }
        // Hides the bottom navigation while this fragment's view exists.
        BottomNavigationHelper.setNavigationVisibility(activity, false)
    }

    /**
     * On a /redeem/ page, it asks page script to run goto_last_url and reports the event as
     * handled. If the fragment's url carries isBackShow=false, it finishes the activity instead.
     * Note that this check uses the fragment's url field, not the WebView's current URL.
     */
    override fun isSupported(): Boolean {

        if (getWebView()?.url?.contains("/redeem/") == true) {
            getWebView()?.loadUrl("javascript:goto_last_url()")
            return true
        }

        val uri: Uri = Uri.parse(url)
        if (!shouldShowBackButton(uri)) {
            activity?.finish()
            return true
        }
        return super.isSupported()
    }

    override fun clearViews() {
        // empty function.
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Only the exact value "false" hides the button. If the parameter is absent, or set to another
     * value such as "0", this returns true.
     */
    fun shouldShowBackButton(uri: Uri): Boolean {
        return uri.getQueryParameter("isBackShow") != "false"
    }

    /**
     * Does nothing unless the context is a WebViewContentActivity. Reload and close follow the
     * same "only false hides" rule as the back button.
     */
    private fun applyUrlFlags(uri: Uri) {
        context?.let {
            val contentActivity: WebViewContentActivity? = it as? WebViewContentActivity
            if (contentActivity != null) {
                contentActivity.updateMenuState(
                    isReloadShow = uri.getQueryParameter("isReloadShow") != "false",
                    isCloseShow = uri.getQueryParameter("isCloseShow") != "false"
                )
                if (shouldShowBackButton(uri)) {
                    contentActivity.enableBackNavigation()
                } else {
                    contentActivity.setShowBackButton(false)
                }
            }
        }
    }

    private fun hasLocationPermission(): Boolean {
        // A null answer from the permission helper counts as not granted.
        return permissionHelper.hasPermissions(Manifest.permission.ACCESS_FINE_LOCATION) ?: false
    }
}
