/*
 * Hosts a WebView that shows either a URL or an inline HTML string taken from the fragment
 * arguments, and handles link routing, action bar titles, fullscreen custom views and screen
 * analytics for it. onCreate sets the isDisplayHeader cookies and reads the arguments.
 * onCreateView binds the views and configures the WebView with a WebClient and a ChromeClient.
 * onResume calls loadContent once, guarded by firstLoad, unless the adult-content cover is shown
 * instead. URLs on configured hosts get layout=app, and allowed URLs also get shopId, both on the
 * first load and for clicked links. The lateinit view fields are usable only from onCreateView on,
 * and getWebView returns null once onDestroyView has run.
 */
package app.webview

import android.annotation.SuppressLint
import android.annotation.TargetApi
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.net.http.SslError
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.webkit.SslErrorHandler
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ProgressBar
import app.core.LayoutRes
import app.core.ResourceIds
import app.core.ResourceIds2
import app.analytics2.AnalyticsEvents
import app.api.ApiUrls
import app.ui.DisposableFragment
import app.ui.helper.CrashReporter
import app.ui.helper.SupportChecker
import app.settings.AppConfig
import app.common.ui.AdultCensorConfig
import app.ui.dialog.CoroutineUtils
import app.ui.dialog.UrlMatcher
import app.web.link.handler.NaviUrlHandler
import app.web.link.handler.UrlRouter
import app.web.link.handler.WebViewLoadUrlHandler
import app.util.StringUtils
import java.net.MalformedURLException
import java.net.URL
import java.util.Locale

open class WebViewFragment : DisposableFragment(),
    SupportChecker,
    Refreshable {

    /**
     * The JvmName rename keeps this property's generated getter from clashing on the JVM with the
     * nullable getWebView() function declared below.
     */
    @get:JvmName("getWebViewField")
    lateinit var webView: WebView
    /**
     * Inline markup that loadContent uses only when url is null or empty.
     */
    @JvmField
    var html: String? = null
    /**
     * Starting address from the arguments; loadContent may write it back with a shopId parameter
     * added, so after the first load it can differ from the argument value.
     */
    @JvmField
    var url: String? = null
    /**
     * When false, ChromeClient.onReceivedTitle leaves the action bar title untouched.
     */
    private var modifyTitle = true
    /**
     * If set, it replaces the page's own title in onReceivedTitle, but only for pages that none of
     * the store-map checks match.
     */
    var pageTitle: String? = null
    /**
     * True between onCreateView and onDestroyView; getWebView checks it before exposing the
     * WebView.
     */
    private var viewCreated = false
    /**
     * Fullscreen view handed over by onShowCustomView; non-null means one is showing, and any
     * further request is refused.
     */
    private var customView: View? = null
    private var customViewCallback: WebChromeClient.CustomViewCallback? = null
    private lateinit var progressBar: ProgressBar
    private lateinit var frameLayout: FrameLayout
    /**
     * Cover shown instead of the WebView while AdultCensorConfig says the censor applies.
     */
    private lateinit var blurImageView: ImageView

    /**
     * Y coordinate of the last touch event on the web view
     */
    var touchY = 0f

    /**
     * posts a ViewShiftTask for the fragment's view on every global layout pass
     */
    private var globalLayoutListener: ViewTreeObserver.OnGlobalLayoutListener? = null
    /**
     * Passed to each UrlRouter as urlKeyword when a link is intercepted.
     */
    var shareTitle: String? = null

    /**
     * Stays true until onResume has called loadContent once; it is saved with the instance state,
     * so a restored fragment relies on the restored WebView history instead of loading again.
     */
    private var firstLoad = true
    /**
     * Forwarded to UrlRouter.nativeLinkEnabled for every intercepted link.
     */
    var shareEnabled = true

    fun getProgressBar(): ProgressBar {
        return progressBar
    }

    /**
     * Called once from onCreateView, so an override decides the client for the whole lifetime of
     * the view.
     */
    open fun createWebViewClient(): WebViewClient {
        return WebClient()
    }

    /**
     * Hook for subclasses, called after super.onDestroyView.
     */
    open fun clearViews() {}

    /**
     * Reads back the flag written in onSaveInstanceState, so the onResume that follows skips
     * loadContent if the first load already happened.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        if (savedInstanceState != null) {
            firstLoad = savedInstanceState.getBoolean("com.torlanix.saveinstance.isfirstload")
        }
    }

    /**
     * Both cookies set isDisplayHeader=false with path "/", one for each domain, before any page
     * is requested.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)

        CoroutineUtils.setCookieForDomain(
            ApiUrls.appRootSlashUrl(),
            "isDisplayHeader",
            "false",
            AppConfig.webServer2,
            "/",
            context,
        )

        CoroutineUtils.setCookieForDomain(
            ApiUrls.websiteRootUrl(),
            "isDisplayHeader",
            "false",
            AppConfig.domain2,
            "/",
            context,
        )

        // Each key is read only if present; missing keys leave the defaults (url and html null,
        // modifyTitle true).
        val args = arguments
        if (args != null) {
            if (args.containsKey("com.torlanix.extra.html")) {
                html = args.getString("com.torlanix.extra.html")
            }
            if (args.containsKey("com.torlanix.extra.url")) {
                url = args.getString("com.torlanix.extra.url")
                // The URL is logged together with the package name for crash reports only when
                // both are available.
                if (url != null && activity?.packageName != null) {
                    CrashReporter.getInstance()
                        .logWebViewUrl(url!!, activity!!.packageName)
                }
            }
            if (args.containsKey("com.torlanix.extra.loadHomeBtn")) {
                args.getBoolean("com.torlanix.extra.loadHomeBtn")
            }
            if (args.containsKey("com.torlanix.extra.ismodifytitle")) {
                modifyTitle = args.getBoolean("com.torlanix.extra.ismodifytitle")
            }
        }
    }

    @SuppressLint("SetJavaScriptEnabled", "HandlerLeak")
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflates without attaching; the Fragment framework adds the returned view to the
        // container.
        val view = inflater.inflate(LayoutRes.webview_with_control, container, false)

        frameLayout = view.findViewById<View>(ResourceIds.framelayout) as FrameLayout
        progressBar = view.findViewById<View>(ResourceIds.progressbar) as ProgressBar
        blurImageView = view.findViewById<View>(ResourceIds.webview_blur_iv) as ImageView
        webView = view.findViewById<View>(ResourceIds.webview_wv) as WebView

        // Set before configuration, so getWebView returns this instance from here until
        // onDestroyView.
        viewCreated = true

        webView.requestFocus(View.FOCUS_DOWN)
        // Page scripts reach WebBridge through a global object named Android.
        webView.addJavascriptInterface(WebBridge(webView), "Android")
        // Uses the overridable factory, so subclasses can supply their own link handling.
        webView.webViewClient = createWebViewClient()
        webView.webChromeClient = ChromeClient()

        val settings = webView.settings
        settings.setSupportZoom(false)
        settings.builtInZoomControls = false

        settings.javaScriptEnabled = true
        settings.domStorageEnabled = true
        settings.loadWithOverviewMode = true
        settings.useWideViewPort = true

        settings.javaScriptCanOpenWindowsAutomatically = true

        // Compatibility mode lets an HTTPS page load some insecure subresources, as WebView
        // defines for that mode.
        settings.mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE

        StringUtils.setupWebView(webView)

        return view
    }

    /**
     * This runs after onDestroyView has cleared viewCreated, so it uses the field directly,
     * because getWebView would return null by now.
     */
    override fun onDestroy() {
        val settings = webView.settings

        settings.builtInZoomControls = true

        webView.removeAllViews()
        webView.destroy()

        super.onDestroy()
    }

    /**
     * viewCreated is cleared first, so getWebView yields null during teardown and in the
     * clearViews hook.
     */
    override fun onDestroyView() {
        viewCreated = false

        super.onDestroyView()
        clearViews()
    }

    /**
     * Pauses the WebView and detaches the layout listener, so no ViewShiftTask is posted while
     * paused; onResume attaches it again.
     */
    @TargetApi(11)
    override fun onPause() {
        super.onPause()
        webView.onPause()

        val listener = globalLayoutListener
        if (listener != null) {
            val v = view
            if (v != null) {
                val vto = v.viewTreeObserver
                if (vto != null) {
                    vto.removeOnGlobalLayoutListener(listener)
                }
            }
        }
    }

    /**
     * While the censor applies, nothing is loaded and firstLoad stays true, so the first resume
     * without the censor performs the load.
     */
    override fun onResume() {
        webView.onResume()
        super.onResume()

        val adultCensorConfig = AdultCensorConfig.instance

        if (adultCensorConfig.shouldShowAdultCensor()) {
            blurImageView.visibility = View.VISIBLE
            webView.visibility = View.GONE
        } else {
            blurImageView.visibility = View.GONE
            webView.visibility = View.VISIBLE

            if (firstLoad) {
                firstLoad = false
                loadContent()
            }
        }

        // The listener is null until setupTouchListener has run, and it is attached here rather
        // than in setupTouchListener.
        val listener = globalLayoutListener
        if (listener != null) {
            val v = view
            if (v != null) {
                val vto = v.viewTreeObserver
                vto?.addOnGlobalLayoutListener(listener)
            }
        }
    }

    /**
     * WebView history goes into the same bundle as firstLoad; onViewStateRestored feeds it back to
     * the WebView.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        webView.saveState(outState)
        outState.putBoolean("com.torlanix.saveinstance.isfirstload", firstLoad)
    }

    /**
     * Tells the WebView its fullscreen view is gone and clears customView, so a later
     * onShowCustomView is accepted.
     */
    override fun onStop() {
        super.onStop()
        if (customView != null) {
            customViewCallback?.onCustomViewHidden()
            customView = null
        }
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        if (savedInstanceState != null) {
            webView.restoreState(savedInstanceState)
        }
    }

    /**
     * Null-safe accessor for callers that may run outside the view lifecycle.
     */
    fun getWebView(): WebView? {
        return if (viewCreated) {
            webView
        } else {
            null
        }
    }

    fun hasUrl(): Boolean {
        return url != null && !url!!.isEmpty()
    }

    /**
     * runOnUiThread lets callers on any thread use it; nothing happens while the fragment has no
     * activity.
     */
    fun hideProgressBar() {
        val activity = activity
        activity?.runOnUiThread { progressBar.visibility = View.GONE }
    }

    fun loadContent() {
        if (hasUrl()) {
            if (UrlMatcher.isAllowedUrl(url!!)) {
                // "http:/" is an empty address and is not loaded
                if ("http:/" != url) {
                    var mutableUrl = url!!

                    val uri = Uri.parse(mutableUrl)
                    var hasShopId = false
                    // Names compare case-insensitively, so an existing SHOPID parameter also
                    // counts and no second one is added.
                    for (name in uri.queryParameterNames) {
                        if (name.equals("shopId", ignoreCase = true)) {
                            hasShopId = true
                            break
                        }
                    }

                    if (!hasShopId) {
                        val uriBuilder = uri.buildUpon()
                            .appendQueryParameter("shopId", AppConfig.shopId.toString())
                        val newUri = uriBuilder.build()
                        // The java.net.URL round trip only validates the result; on
                        // MalformedURLException the original URL is kept without shopId.
                        try {
                            val uriStr = newUri.toString()
                            val newUrl = URL(uriStr)
                            mutableUrl = newUrl.toString()
                        } catch (e: MalformedURLException) {
                            e.printStackTrace()
                        }
                    }

                    // Written back so that a later call finds shopId already present and does not
                    // append it again.
                    url = mutableUrl

                    loadUrlWithAppLayout(mutableUrl)
                }
            } else if (url!!.startsWith("http://line")) {
                val activity = activity
                if (activity != null) {
                    val lineUri = Uri.parse(url)
                    activity.startActivity(Intent(Intent.ACTION_VIEW, lineUri))
                    // The hosting activity is closed right after handing the URL off.
                    activity.finish()
                }
            } else if ("http:/" != url) {
                loadUrlWithAppLayout(url!!)
            }
        } else {
            val content = html
            if (content != null) {
                // A null base URL means relative links in the markup have nothing to resolve
                // against.
                webView.loadDataWithBaseURL(null, content, "text/html", "UTF-8", null)
            }
        }
    }

    /**
     * Only hosts accepted by isConfiguredHost get the layout=app parameter through
     * appendQueryParamIfAbsent; other URLs load exactly as given.
     */
    fun loadUrlWithAppLayout(url: String) {
        var mutableUrl = url
        if (isConfiguredHost(mutableUrl)) {
            mutableUrl = appendQueryParamIfAbsent(mutableUrl, "layout", "app")
        }
        webView.loadUrl(mutableUrl)
    }

    fun showProgressBar() {
        val activity = activity
        activity?.runOnUiThread { progressBar.visibility = View.VISIBLE }
    }

    /**
     * Records the raw screen Y of every touch and returns false, so the WebView still receives the
     * event for scrolling and taps. The layout listener is only stored here and takes effect from
     * the next onResume, where each layout pass posts a ViewShiftTask with softKeyboardFlag.
     */
    fun setupTouchListener(softKeyboardFlag: Float) {
        val wv = getWebView()
        if (wv != null) {
            wv.isFocusable = true
            wv.setOnTouchListener { _, event ->
                touchY = event.rawY
                false
            }
        }

        globalLayoutListener = object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                val v = view
                v?.post(ViewShiftTask(this@WebViewFragment, v, softKeyboardFlag))
            }
        }
    }

    /**
     * Acts as back handling: if the WebView has history it navigates back and reports true,
     * otherwise false. It is also false when the view is gone.
     */
    override fun isSupported(): Boolean {
        val wv = getWebView()
        return if (wv?.canGoBack() == true) {
            webView.goBack()
            true
        } else {
            false
        }
    }

    /**
     * Reloads the current page, which may differ from url after navigation.
     */
    override fun refresh() {
        webView.reload()
    }

    open inner class WebClient : WebViewClient() {
        /**
         * Shared with every UrlRouter as linkConfig; onPageFinished sets its flag once the
         * forgot-password page has finished loading.
         */
        val pageChecker = ForgetPwdChecker()

        /**
         * Sends two screen events, one for each analytics call, when an allowed URL matches one of
         * the listed paths, with the first match winning. /Shop/Introduce counts only when its t
         * parameter is exactly "2".
         */
        override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
            val frag = this@WebViewFragment
            if (UrlMatcher.isAllowedUrl(url)) {
                if (UrlMatcher.equalsIgnoreCase(url, "/V2/TradesOrder/TradesOrderList")) {
                    AnalyticsEvents.trackScreen(frag.getString(ResourceIds2.ga_tradesorderlist))
                    AnalyticsEvents.trackScreenView(
                        frag.getString(ResourceIds2.fa_trades_order_list),
                        null,
                        null,
                        false
                    )
                } else if (UrlMatcher.equalsIgnoreCase(url, "/V2/TradesOrder/TradesOrderDetail")) {
                    AnalyticsEvents.trackScreen(frag.getString(ResourceIds2.ga_tradesorderdetail))
                    AnalyticsEvents.trackScreenView(
                        frag.getString(ResourceIds2.fa_trades_order_detail),
                        null,
                        null,
                        false
                    )
                } else if (UrlMatcher.equalsIgnoreCase(url, "/V2/CancelGoodsRequest/list")) {
                    AnalyticsEvents.trackScreen(frag.getString(ResourceIds2.ga_cancelgoodsrequest))
                    AnalyticsEvents.trackScreenView(
                        frag.getString(ResourceIds2.fa_cancel_goods_request),
                        null,
                        null,
                        false
                    )
                } else if (UrlMatcher.equalsIgnoreCase(url, "/V2/ReturnGoodsRequest/list")) {
                    AnalyticsEvents.trackScreen(frag.getString(ResourceIds2.ga_returngoodsrequest))
                    AnalyticsEvents.trackScreenView(
                        frag.getString(ResourceIds2.fa_return_goods_request),
                        null,
                        null,
                        false
                    )
                } else if (UrlMatcher.equalsIgnoreCase(url, "/V2/ChangeGoodsRequest/list")) {
                    AnalyticsEvents.trackScreen(frag.getString(ResourceIds2.ga_changegoodsrequest))
                    AnalyticsEvents.trackScreenView(
                        frag.getString(ResourceIds2.fa_change_goods_request),
                        null,
                        null,
                        false
                    )
                } else if (UrlMatcher.equalsIgnoreCase(url, "/Shop/Introduce")) {
                    val uri = Uri.parse(url)
                    val pageType = uri.getQueryParameter("t")
                    if ("2" == pageType) {
                        AnalyticsEvents.trackScreen(frag.getString(ResourceIds2.ga_returngoodsinfo))
                        AnalyticsEvents.trackScreenView(
                            frag.getString(ResourceIds2.fa_return_change_goods_detail),
                            null,
                            null,
                            false
                        )
                    }
                }
            }
        }

        override fun onPageFinished(view: WebView, url: String) {
            super.onPageFinished(view, url)
            pageChecker.checkForgetPwd(url)
        }

        /**
         * Every certificate error is cancelled, so pages with invalid certificates never load.
         */
        override fun onReceivedSslError(view: WebView, handler: SslErrorHandler, error: SslError) {
            handler.cancel()
            "onReceivedSslError ---> MyWebViewClient/ onReceivedSslError()" + error
        }

        /**
         * Builds a fresh UrlRouter for each click. Login URLs go to NaviUrlHandler, and any other
         * URL goes to whatever handler the router resolves. If a handler is found or the host is
         * configured, the link is handled here and true stops the WebView's own load.
         * Configured-host links without a handler fall back to WebViewLoadUrlHandler with
         * layout=app added. If handle throws, the method returns false and the WebView loads the
         * original URL itself.
         */
        override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
            val frag = this@WebViewFragment
            val router = UrlRouter()
            router.urlKeyword = frag.shareTitle
            router.linkConfig = pageChecker
            // ShareInfo strips the share content string out of the clicked URL.
            router.shareConfig = ShareInfo(url, frag.activity?.getString(ResourceIds2.line_share_content))
            router.nativeLinkEnabled = frag.shareEnabled

            val isNaviLoginUrl = isLoginUrl(url)
            val isOwnDomain = isConfiguredHost(url)

            var target: UrlHandler? = if (isNaviLoginUrl) {
                NaviUrlHandler()
            } else {
                router.resolveHandler(frag.activity, url)
            }

            if (target != null || isOwnDomain) {
                var mutableUrl = url
                if (isOwnDomain) {
                    mutableUrl = appendQueryParamIfAbsent(url, "layout", "app")
                }
                if (target == null) {
                    target = WebViewLoadUrlHandler()
                }
                try {
                    target.handle(frag.activity, frag, view, mutableUrl)
                    return true
                } catch (e: Exception) {
                }
            }

            return false
        }
    }

    inner class ChromeClient : WebChromeClient() {

        /**
         * Empty, so page progress never changes the progress bar.
         */
        override fun onProgressChanged(view: WebView, progress: Int) {
        }

        /**
         * The first store-map check that matches sets a fixed title. Otherwise pageTitle overrides
         * the page title, and null becomes "". The isAdded check skips callbacks that arrive after
         * the fragment has been detached.
         */
        override fun onReceivedTitle(view: WebView, title: String?) {
            val url = view.url
            val frag = this@WebViewFragment

            if (frag.modifyTitle) {
                val isMfmePage = if (url != null) {
                    url.lowercase(Locale.getDefault()).contains("mfme.map.com") ||
                        url.lowercase(Locale.getDefault()).contains("fmetest2.map.com.tw") ||
                        url.lowercase(Locale.getDefault()).contains("ecmfme.map.com.tw")
                } else {
                    false
                }

                val isSevenPage = if (url != null) {
                    val uri = Uri.parse(url)
                    // Only the scheme-specific part is lowercased and searched, so the match works
                    // regardless of scheme.
                    val schemeSpecificPart = uri.schemeSpecificPart.lowercase(Locale.getDefault())
                    schemeSpecificPart.contains("emap.shopping7.com.tw/emap") ||
                        schemeSpecificPart.contains("emap.pcsc.com.tw/mobilemap")
                } else {
                    false
                }

                // Unlike the two checks above, this one is case-sensitive.
                val isHilifePage = url != null &&
                    (url.contains("ecmap.hilife.com.tw/ecmap") || url.contains("ecmapdev.hilife.com.tw/ecmap"))

                if (isMfmePage) {
                    frag.setTitle(frag.getString(ResourceIds2.shopping_cart_select_family))
                } else if (isSevenPage) {
                    frag.setTitle(frag.getString(ResourceIds2.shopping_cart_select_seven))
                } else if (isHilifePage) {
                    frag.setTitle(frag.getString(ResourceIds2.shopping_cart_select_hilife))
                } else {
                    var titleToSet = title
                    val fragmentTitle = frag.pageTitle
                    if (fragmentTitle != null) {
                        titleToSet = fragmentTitle
                    }
                    if (titleToSet == null) {
                        titleToSet = ""
                    }

                    if (frag.isAdded) {
                        frag.actionBarHelper.setTitleText(titleToSet, frag.activity)
                    }
                }
            }
        }

        /**
         * Only one custom view at a time: a second request is closed at once through its own
         * callback. Otherwise the view is shown in frameLayout while the WebView is hidden.
         */
        override fun onShowCustomView(view: View, callback: WebChromeClient.CustomViewCallback) {
            val frag = this@WebViewFragment
            if (frag.customView != null) {
                callback.onCustomViewHidden()
                return
            }

            frag.frameLayout.addView(view)
            frag.customView = view
            frag.customViewCallback = callback
            frag.webView.visibility = View.GONE
            frag.frameLayout.visibility = View.VISIBLE
            frag.frameLayout.bringToFront()
        }

        /**
         * Reverses onShowCustomView, restoring the WebView even when no custom view was recorded,
         * and then notifies the stored callback.
         */
        override fun onHideCustomView() {
            super.onHideCustomView()
            val frag = this@WebViewFragment
            if (frag.customView != null) {
                frag.customView!!.visibility = View.GONE
                frag.frameLayout.removeView(frag.customView)
                frag.customView = null
            }

            frag.frameLayout.visibility = View.GONE
            frag.webView.visibility = View.VISIBLE
            frag.customViewCallback?.onCustomViewHidden()
        }
    }

    /**
     * When the keyword occurs in the URL, every occurrence is removed; for example, "abcXYZdef"
     * with "XYZ" gives hasSplit true and shareText "abcdef". A null or absent keyword leaves false
     * and "".
     */
    class ShareInfo(requestUrl: String, splitKeyword: String?) {
        @JvmField
        var hasSplit = false
        @JvmField
        var shareText = ""

        init {
            if (splitKeyword != null &&
                requestUrl.indexOf(splitKeyword) >= 0
            ) {
                hasSplit = true

                shareText = requestUrl.replace(splitKeyword, "")
            }
        }
    }

    /**
     * The flag is set when the URL contains the fixed forgot-password address anywhere, and it is
     * never reset for the life of the client.
     */
    class ForgetPwdChecker {
        @JvmField
        var forgetPwdFound = false

        fun checkForgetPwd(url: String) {
            if (url.indexOf("https://shop.example/login/ForgetPwd?") >= 0) {
                forgetPwdFound = true
            }
        }
    }
}
