/*
 * Runs the payment step of cart checkout inside a web view, sending payment result, error and
 * redirect pages to URL handlers and logging checkout analytics. The framework calls onAttach
 * before onCreate, so the cart data source is set before onCreate reads the cart and writes the ad
 * tracking cookie. onActivityCreated keeps the host as CartListener, which is later passed to the
 * pay handlers. PaymentWebViewClient picks a handler for each navigation, and its onPageStarted
 * logs the pay and finish screens once each and toggles the step bar. isSupported returns true and
 * shows a dialog while the web view sits on the finish page or off the payment server.
 */
package app.payment.molpay

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.CookieManager
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.VisibleForTesting
import androidx.core.content.ContextCompat
import app.adtrack.AdTrackingHelper
import app.analytics2.AnalyticsEvents
import app.api.ApiUrls
import app.cart.filter.ColorRes
import app.cart.filter.LayoutIds
import app.cart.filter.ShoppingCartModule
import app.cart.filter.StringRes
import app.cart.filter.ViewIds
import app.common.ui.PointsManager
import app.config.model.PaymentMethod
import app.core.TorlaNixApp
import app.core.ResourceIds2
import app.module.api.config.ShoppingCartView
import app.prefs.misc.PromoCodePrefs
import app.prefs.misc.ShoppingCartPrefs
import app.settings.AppConfig
import app.shoppingcart.callbacks.CartListener
import app.shoppingcart.payment.web.PayCancelHandler
import app.shoppingcart.payment.web.PayResultHandler
import app.shoppingcart.payment.web.PayUrlHandler
import app.shoppingcart.pricing.PromotionStore
import app.theme.ThemeColorManager
import app.ui.dialog.CoroutineUtils
import app.ui.dialog.UrlMatcher
import app.ui.helper.SupportChecker
import app.ui.loading.ConfigurableDialogFragment
import app.util.StringUtils
import app.util.normalizeUrl
import app.web.link.handler.BrowserViewClearTopHandler
import app.web.link.handler.ErrorMessageHandler
import app.web.link.handler.HomeActivityHandler
import app.webview.UrlHandler
import app.webview.WebViewFragment
import com.torlanix.data.model.shoppingcart.v4.ShoppingCartV4

class ShoppingCartPaymentFragment : WebViewFragment(), SupportChecker {

    /**
     * Guards the pay screen view so it is logged only once per fragment instance, however often a
     * GlobalPay page loads.
     */
    private var payTracked: Boolean = false
    /**
     * Guards the pay-finish screen view so it is logged at most once.
     */
    private var payFinishTracked: Boolean = false
    /**
     * Set on the first /Pay/Finish page start, so promo clearing, points fetching and purchase
     * events run only once even if that page reloads.
     */
    private var payFinishReached: Boolean = false

    /**
     * Cart snapshot, read in both onCreate and onActivityCreated; while null, the finish page
     * skips all purchase analytics.
     */
    private var shoppingCart: ShoppingCartV4? = null
    /**
     * Host activity if it implements CartListener, otherwise null; handed to the pay handlers as
     * is.
     */
    private var activityCallback: CartListener? = null
    private lateinit var shoppingCartDataManager: ShoppingCartView

    private lateinit var topView: View

    override fun onAttach(context: Context) {
        // Set before super.onAttach so the cart source exists before onCreate, which reads
        // shoppingCart from it.
        shoppingCartDataManager = (ShoppingCartModule.getInstance().component as PromotionStore).apiClient
        super.onAttach(context)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        val activity = activity
        if (activity is CartListener) {
            activityCallback = activity
        }
        shoppingCart = shoppingCartDataManager.shoppingCart
        // Logs checkout progress as step 3, then the chosen pay and shipping types when a cart is
        // present.
        AnalyticsEvents.trackCheckoutProgress(3, getString(StringRes.fa_payment_shipment))
        shoppingCart?.let {
            AnalyticsEvents.trackPaymentMethod(it.shoppingCartData.selectedCheckoutPayTypeGroup.statisticsTypeDef)
            AnalyticsEvents.trackShippingMethod(it.shoppingCartData.selectedCheckoutShippingTypeGroup.shippingProfileTypeDef)
        }
    }

    override fun createWebViewClient(): WebViewClient {
        return PaymentWebViewClient()
    }

    inner class PaymentWebViewClient : WebViewFragment.WebClient() {

        /**
         * Returns true only when a handler was chosen and ran without throwing; otherwise the base
         * client decides. For example, an allowed .../ShoppingCart/Index?err=X URL goes to
         * PayCancelHandler if the preview page is enabled and the query mentions CartPreview, and
         * to PayResultHandler otherwise.
         */
        override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
            val cartListener = activityCallback
            val message = url.normalizeUrl()
            val uri = Uri.parse(message)
            // An empty query makes every err/errMsg check below false, so such URLs can only match
            // the ref=home case.
            val query = uri.query ?: ""
            val allowedUrl = UrlMatcher.isAllowedUrl(message)
            // pick a handler for payment result, error and redirect urls
            var urlHandler: UrlHandler? = null
            if (allowedUrl) {
                // A query with only errMsg yields a null err parameter, so it skips the NoSpace
                // and OrderFailure tests and relies on the path or the fallback.
                if (query.contains(("err=")) || query.contains("errMsg")) {
                    val error = uri.getQueryParameter("err")
                    // NoSpace is checked before the path, so it wins on any allowed path.
                    if (error != null && error.contains("NoSpace", ignoreCase = true)) {
                        urlHandler = PayUrlHandler(cartListener)
                    } else if (uri.path != null && uri.path!!.contains("ShoppingCart/Index", ignoreCase = true)) {
                        if (ShoppingCartPrefs.getInstance(TorlaNixApp.getAppContext()).isPreviewPageEnable) {
                            if (query.contains("CartPreview", ignoreCase = true)) {
                                urlHandler = PayCancelHandler(cartListener)
                            } else {
                                urlHandler = PayResultHandler(cartListener)
                            }
                        } else {
                            urlHandler = PayResultHandler(cartListener)
                        }
                    } else if (uri.path != null && uri.path!!.contains("TradesOrder/TradesOrderList", ignoreCase = true)) {
                        // A TradesOrderList URL whose err lacks OrderFailure gets no handler here
                        // and falls to ErrorMessageHandler below.
                        if (error!= null && error.contains("OrderFailure", ignoreCase = true)) urlHandler = MolpayFailHandler()
                    }
                    // Any allowed URL that carries an error but matched nothing above still gets
                    // an error handler, so error pages are never loaded as is.
                    if (urlHandler == null) {
                        urlHandler = ErrorMessageHandler()
                    }
                } else if (message.contains("ref=home", ignoreCase = true)) {
                    urlHandler = HomeActivityHandler()
                }
            } else {
                // A URL outside the allow-list is intercepted only if it contains the PayMe
                // redirect scheme; a missing redirect info or scheme leaves it to the base client.
                val info = AppConfig.findRedirectInfo(PaymentMethod.PayMe)
                if (info?.urlScheme?.let { message.contains(it, ignoreCase = true) } == true) {
                    urlHandler = BrowserViewClearTopHandler()
                }
            }

            if (urlHandler != null) {
                try {
                    // The handler receives the original URL, not the normalized one used for
                    // matching.
                    urlHandler.handle(activity, this@ShoppingCartPaymentFragment, view, url)
                    // Returning true keeps the WebView from loading the URL itself.
                    return true
                } catch (e: Exception) {
                    // ignore
                }

            }
            return super.shouldOverrideUrlLoading(view, url)
        }

        override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
            // Holds the fragment itself, whose step bar and progress bar are toggled below.
            val activity = this@ShoppingCartPaymentFragment

            super.onPageStarted(view, url, favicon)

            // GlobalPay pages log a screen on every load, but the pay screen view only the first
            // time.
            if (url.contains("/GlobalPay?k=", ignoreCase = true)) {
                AnalyticsEvents.trackScreen(getString(ResourceIds2.ga_fillin_shoppingcart_data))
                if (!payTracked) {
                    payTracked = true
                    AnalyticsEvents.trackScreenView(getString(StringRes.fa_pay), null, null, false)
                }
            } else if (UrlMatcher.equalsIgnoreCase(Uri.parse(url).path, "/Pay/Finish") && !payFinishReached) {
                payFinishReached = true

                val ctx = this@ShoppingCartPaymentFragment.context
                if (ctx != null) {
                    // The promo code is cleared whenever a context exists, even if the cart is
                    // null.
                    PromoCodePrefs(ctx).clearPromoCode()

                    val cart = shoppingCart
                    if (cart != null) {

                        AnalyticsEvents.trackScreen(getString(ResourceIds2.ga_shoppingcart_pay_finish))

                        if (!payFinishTracked) {
                            payFinishTracked = true
                            AnalyticsEvents.trackScreenView(getString(StringRes.fa_pay_finish), null, null, false)
                        }
                        PointsManager.fetchPoints(null)
                        val queryParams = CoroutineUtils.parseQueryParams(url)

                        // Purchase events need an order code, e.g. /Pay/Finish?TradesOrderCode=123
                        // sends the cart event and the purchase with "123"; without it only the
                        // screens are logged.
                        if (queryParams.containsKey("TradesOrderCode")) {
                            AnalyticsEvents.sendCartEvent(ctx, cart,
                                    queryParams["TradesOrderCode"])
                            AnalyticsEvents.trackPurchase(cart, queryParams["TradesOrderCode"])
                        }
                    }
                }
            }

            // The step bar and progress bar show only on GlobalPay pages; onPageFinished hides the
            // progress bar after each load.
            if (url.contains("/GlobalPay?k=", ignoreCase = true)) {
                activity.topView.visibility = View.VISIBLE
                activity.showProgressBar()
            } else {
                activity.topView.visibility = View.GONE
            }
        }

        override fun onPageFinished(view: WebView, url: String) {
            super.onPageFinished(view, url)
            this@ShoppingCartPaymentFragment.hideProgressBar()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        val adtrackHelper = AdTrackingHelper(this@ShoppingCartPaymentFragment.activity)
        val hostActivity = activity

        // Cookies and web data are wiped before the trace-fr cookie is written, so that cookie
        // survives; reversing the order would erase it.
        CookieManager.getInstance().removeAllCookie()

        CoroutineUtils.clearWebData(hostActivity)

        // write the ad tracking source as a cookie, "direct" when there is no valid one
        if (adtrackHelper.hasAdtrackId()) {
            if (adtrackHelper.isAdtrackValid()) {
                CoroutineUtils.setCookieForDomain(
                        ApiUrls.appRootSlashUrl(),
                        "trace-fr",
                        adtrackHelper.adtrackId,
                        AppConfig.webServer2,
                        "/",
                        context
                )
            } else {
                // An invalid stored id is replaced by "direct" in storage as well as in the
                // cookie.
                adtrackHelper.saveAdtrackId("direct")
                CoroutineUtils.setCookieForDomain(
                        ApiUrls.appRootSlashUrl(),
                        "trace-fr",
                        "direct",
                        AppConfig.webServer2,
                        "/",
                        context
                )
            }
        } else {
            adtrackHelper.saveAdtrackId("direct")
            CoroutineUtils.setCookieForDomain(
                    ApiUrls.appRootSlashUrl(),
                    "trace-fr",
                    "direct",
                    AppConfig.webServer2,
                    "/",
                    context
            )
        }
        // The cart is read before super.onCreate, from the source set in onAttach.
        shoppingCart = shoppingCartDataManager.shoppingCart
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, viewGroup: ViewGroup?, savedInstanceState: Bundle?): View {

        // Build UI
        val view = inflater.inflate(LayoutIds.shoppingcart_write_info, null)
        // The root LinearLayout holds the step tab, and the web view is appended to it later.
        val frameLayout = view.findViewById<LinearLayout>(ViewIds.shoppingcart_write_info_root)

        topView = frameLayout.findViewById(ViewIds.cl_shoppingcart_step_tab)
        val tvStep3 = frameLayout.findViewById<TextView>(ViewIds.tv_shoppingcart_step3)
        val viewStep3 = frameLayout.findViewById<View>(ViewIds.view_shoppingcart_step3_progress)


        val context = context
        if (context != null) {
            // The step 3 label and its progress bar are tinted with the money color derived from
            // regular red; with no context they keep their layout colors.
            tvStep3.setTextColor(ThemeColorManager.getInstance().getMoneyColor(ContextCompat.getColor(context, ColorRes.cms_color_regularRed)))
            viewStep3.setBackgroundColor(ThemeColorManager.getInstance().getMoneyColor(ContextCompat.getColor(context,ColorRes.cms_color_regularRed)))
        }


        // Added last, so the web view sits below the step tab inside the root.
        frameLayout.addView(super.onCreateView(inflater, viewGroup, savedInstanceState))

        return view
    }

    @VisibleForTesting(otherwise = 2)
    override fun isSupported(): Boolean {
        val webView = webView
        if (webView != null) {
            if (webView.url != null && webView.url!!.contains("/Pay/Finish")) {
                val activity = activity!!
                val finalAlertMsg = activity.getString(StringRes.PayReady_msg)
                val positiveId = StringRes.PayReady_backToHome
                val negativeId = ResourceIds2.cancel
                val positiveClickListener = HomeClickListener(this)
                val negativeClickListener = NoOpClickListener
                val positiveBtnText = activity.getString(positiveId)
                val negativeBtnText = activity.getString(negativeId)
                val fragmentManager = activity.supportFragmentManager

                // The dialog is configured through its argument bundle with no title, plus the two
                // listeners set directly on it.
                val dialog = ConfigurableDialogFragment().apply {
                    arguments = Bundle().apply {
                        putString("title", null)
                        putString("message", finalAlertMsg)
                        putBoolean("cancelable", false)
                        putString("positiveButtonText", positiveBtnText)
                        putString("negativeButtonText", negativeBtnText)
                    }
                    this.positiveListener = positiveClickListener
                    this.negativeListener = negativeClickListener
                }

                dialog.show(fragmentManager, "com.torlanix.dialogs.alertDialog")
                return true
            } else if (!(webView.url != null && webView.url!!.contains(AppConfig.webServer2))) {
                val activity = activity
                if (activity != null) {
                    CoroutineUtils.showConfirmDialog(activity,
                            null,
                            activity.getString(StringRes.molpay_fail_error_message),
                            activity.getString(ResourceIds2.ok),
                            FinishActivityClickListener(activity),
                            null, null, null)
                }
                return true
            }
        }
        return super.isSupported()
    }
}
