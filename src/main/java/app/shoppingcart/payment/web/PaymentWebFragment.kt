/*
 * Hosts the checkout payment page in a WebView, records analytics as it moves through pay and
 * finish pages, and decides where each navigation goes. PayWebViewClient tracks page starts and
 * toggles the step header. Its shouldOverrideUrlLoading picks a link handler from the URL's
 * allowlist status, error query and configured app schemes. Page script calls onClickPaymentButton
 * through the "android" bridge; for GooglePay this stores the pay data in the view model and
 * starts a provider request. The result comes back through onActivityResult into
 * onPaymentDataReceived, which adds the prime, sends the trade order and loads the returned finish
 * URL. shoppingCartDataManager must be set in onAttach before onCreate and onActivityCreated read
 * the cart.
 */
package app.shoppingcart.payment.web

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.CookieManager
import android.webkit.JavascriptInterface
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer

import com.google.android.gms.wallet.PaymentData
import com.torlanix.MainActivity
import com.torlanix.R as AppR
import com.torlanix.data.model.shoppingcart.v4.ShoppingCartV4
import com.torlanix.module.shoppingcart.R
import app.cart.filter.ShoppingCartModule
import app.shoppingcart.pricing.PromotionStore
import app.payment.tappay.PaymentProvider
import app.payment.tappay.PaymentMethod
import app.payment.tappay.PaymentProviderHolder

import app.adtrack.AdTrackingHelper
import app.analytics2.AnalyticsEvents
import app.api.ApiUrls
import app.shoppingcart.callbacks.CartListener
import app.common.ui.PointsManager
import app.config.model.PaymentMethod as ConfigPaymentMethod
import app.core.TorlaNixApp
import app.module.api.config.ShoppingCartView
import app.prefs.misc.PromoCodePrefs
import app.prefs.misc.ShoppingCartPrefs
import app.settings.AppConfig
import app.theme.ThemeColorManager
import app.theme.UiHelper
import app.ui.dialog.AppUtils.logCaller
import app.ui.dialog.CoroutineUtils
import app.ui.dialog.UrlMatcher
import app.ui.helper.LocaleUtils
import app.ui.helper.SupportChecker
import app.ui.loading.ConfigurableDialogFragment
import app.util.normalizeUrl
import app.webview.WebViewFragment
import app.web.link.handler.ActivityViewHandler
import app.web.link.handler.ErrorMessageHandler
import app.web.link.handler.ExternalBrowserUrlHandler
import app.web.link.handler.HomeActivityHandler
import app.web.link.handler.LineInstallCheckHandler
import app.web.link.handler.ViewFinishHandler
import app.web.link.handler.WebViewUrlLoader

import org.json.JSONObject

import java.math.BigDecimal

/**
 * Extends WebViewFragment with a payment-aware WebView client and a JavaScript bridge, and
 * overrides isSupported so it can show a back-to-home dialog while a finish page is showing.
 */
class PaymentWebFragment : WebViewFragment(), SupportChecker {

    /**
     * Assigned in onAttach and read in onCreate and onActivityCreated, so any read before onAttach
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var shoppingCartDataManager: ShoppingCartView
    /**
     * Read from the data manager in both onCreate and onActivityCreated; while it is null, the
     * finish-page analytics and points refresh are skipped.
     */
    private var shoppingCart: ShoppingCartV4? = null
    /**
     * These three flags make each event fire at most once per fragment instance, even when the
     * WebView reloads or revisits the same URL.
     */
    private var finishTrackSent = false
    private var payTrackSent = false
    private var payFinishTrackSent = false
    @Volatile
    private var pageAllowed = false

    /**
     * Set only when the page asks for GooglePay; onActivityResult and onPaymentDataReceived do
     * nothing through it while it is null.
     */
    private var payment: PaymentProvider? = null
    /**
     * Set only when the hosting activity implements CartListener, otherwise the handlers built in
     * shouldOverrideUrlLoading receive null.
     */
    private var host: CartListener? = null

    /**
     * Built directly on first use, not through a ViewModelProvider, so it belongs to this fragment
     * instance.
     */
    private val viewModel by lazy { PayReadyViewModel() }

    /**
     * onPageStarted writes its visibility, so it relies on onCreateView having run before any page
     * starts loading.
     */
    private lateinit var topView: View

    override fun createWebViewClient(): WebViewClient {
        return PayWebViewClient()
    }

    internal inner class PayWebViewClient : WebClient() {

        override fun onPageFinished(view: WebView, url: String) {
            super.onPageFinished(view, url)
            // Hides the progress bar that onPageStarted shows for pay pages.
            hideProgressBar()
        }

        override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
            super.onPageStarted(view, url, favicon)
            // Recomputed on every page start, so a redirect away from an allowed URL turns the
            // JavaScript bridge off before the new page's script runs.
            pageAllowed = UrlMatcher.isAllowedUrl(url.normalizeUrl())
            when {
                url.contains("/Pay?k=", ignoreCase = true) -> {
                    AnalyticsEvents.trackScreen(getString(AppR.string.ga_fillin_shoppingcart_data))

                    if (payTrackSent.not()) {
                        payTrackSent = true
                        AnalyticsEvents.trackScreenView(getString(R.string.fa_pay), null, null, false)
                    }
                }
                // Only the parsed path is compared, so query parameters such as TradesOrderCode do
                // not affect the match.
                UrlMatcher.equalsIgnoreCase(Uri.parse(url).path, "/Pay/Finish") -> {

                    if (finishTrackSent.not()) {
                        // The flag is set before the context check, so if the context is null at
                        // that moment, the finish-page work is skipped for good.
                        finishTrackSent = true
                        context?.let { context ->
                            // remove promocode
                            PromoCodePrefs(context).clearPromoCode()
                            // The promo code is cleared even without a cart, but the analytics and
                            // points refresh below need one.
                            shoppingCart?.also { shoppingCart ->
                                AnalyticsEvents.trackScreen(getString(AppR.string.ga_shoppingcart_pay_finish))
                                if (payFinishTrackSent.not()) {
                                    payFinishTrackSent = true
                                    AnalyticsEvents.trackScreenView(getString(R.string.fa_pay_finish), null, null, false)
                                }
                                PointsManager.fetchPoints(null)
                                // Purchase events are sent only when the finish URL carries
                                // TradesOrderCode. For example,
                                // ".../Pay/Finish?TradesOrderCode=123" passes "123" to both calls.
                                CoroutineUtils.parseQueryParams(url).also { params ->
                                    if (params.containsKey("TradesOrderCode")) {
                                        AnalyticsEvents.sendCartEvent(context, shoppingCart, params["TradesOrderCode"])
                                        AnalyticsEvents.trackPurchase(shoppingCart, params["TradesOrderCode"])
                                    }
                                }
                            }
                        }
                    }
                }
            }

            // The step header and progress bar appear only on pay pages and every other page hides
            // the header. onPageFinished hides the progress bar again.
            if (url.contains("/Pay?k=", ignoreCase = true)) {
                topView.visibility = View.VISIBLE
                showProgressBar()
            } else {
                topView.visibility = View.GONE
            }
        }

        @Suppress("DEPRECATION")
        override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {

            // Matching uses the normalized URL, but the chosen handler still receives the raw url.
            val normalizedUrl = url.normalizeUrl()
            // A URL without a query yields an empty string, so every contains check below is
            // false.
            val query = Uri.parse(normalizedUrl).query ?: ""

            // The first matching branch wins. On allowed URLs, an error query is checked first and
            // then ref=home; an allowed URL with neither returns null and loads normally. Other
            // URLs are compared with the configured app schemes.
            val handler = when {
                UrlMatcher.isAllowedUrl(normalizedUrl) -> {
                    when {
                        (query.contains("err=") || query.contains("errMsg")) -> {
                            val err = Uri.parse(normalizedUrl).getQueryParameter("err")
                            when {
                                // Both checks are case-insensitive substring matches; for example
                                // "?err=nospace" selects PayUrlHandler.
                                err != null && err.contains("NoSpace", true) -> {
                                    PayUrlHandler(host)
                                }
                                err != null && err.contains("LinePaymentConfirmFailure", true) -> {
                                    PayFinishHandler()
                                }
                                // A return to the cart index with an error goes to retry when
                                // locationId is present and analytics is enabled. Otherwise the
                                // preview-page setting chooses between the cancel and result
                                // handlers.
                                Uri.parse(normalizedUrl).path != null &&
                                        Uri.parse(normalizedUrl).path!!.contains("ShoppingCart/Index", true) -> {
                                    when {
                                        query.contains("locationId", true) && AppConfig.isAnalyticsEnabled -> {
                                            PayRetryHandler(host)
                                        }
                                        ShoppingCartPrefs.getInstance(TorlaNixApp.getAppContext())
                                                .isPreviewPageEnable -> {
                                            when {
                                                query.contains("CartPreview", true) -> {
                                                    PayCancelHandler(host)
                                                }
                                                else -> {
                                                    PayResultHandler(host)
                                                }
                                            }
                                        }
                                        else -> {
                                            PayResultHandler(host)
                                        }
                                    }
                                }
                                else -> {
                                    // Any other error on an allowed page is handed to the generic
                                    // error-message handler.
                                    ErrorMessageHandler()
                                }
                            }
                        }
                        normalizedUrl.contains("ref=home", true) -> {
                            HomeActivityHandler()
                        }
                        else -> {
                            null
                        }
                    }
                }
                // Line is matched by prefix, while JKOPay, ICashPay and PXPay match the scheme
                // anywhere in the URL. If no redirect info or scheme is configured, the branch counts
                // as no match.
                AppConfig.findRedirectInfo(ConfigPaymentMethod.Line)?.urlScheme?.let { normalizedUrl.startsWith(it, true) } ?: false -> {
                    LineInstallCheckHandler()
                }
                AppConfig.findRedirectInfo(ConfigPaymentMethod.JKOPay)?.urlScheme?.let { normalizedUrl.contains(it, true) } ?: false -> {
                    ViewFinishHandler()
                }
                AppConfig.findRedirectInfo(ConfigPaymentMethod.ICashPay)?.urlScheme?.let { normalizedUrl.contains(it, true) } ?: false -> {
                    ExternalBrowserUrlHandler()
                }
                AppConfig.findRedirectInfo(ConfigPaymentMethod.PXPay)?.urlScheme?.let { normalizedUrl.contains(it, true) } ?: false -> {
                    ActivityViewHandler()
                }
                // Compared as a whole URL rather than by prefix or substring, unlike the scheme
                // branches above.
                UrlMatcher.equalsIgnoreCase(normalizedUrl, "https://access.line.me/") -> {
                    WebViewUrlLoader()
                }
                else -> {
                    null
                }
            }

            // true is returned only after handle completes. If a handler throws, the exception is
            // dropped and the default WebView handling below runs instead.
            try {
                if (null != handler) {
                    handler.handle(activity, this@PaymentWebFragment, view, url)
                    return true
                }
            } catch (e: Exception) {
            }

            // Also reached when no handler matched.
            return super.shouldOverrideUrlLoading(view, url)
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        val activity = activity
        if (activity is CartListener) {
            @Suppress("NAME_SHADOWING")
            val activity: CartListener = activity
            host = activity
        }
        // Re-reads the cart after onCreate and records checkout step 3 with the selected pay and
        // shipping types. These run on every activity creation, with no once-only flag.
        shoppingCart = shoppingCartDataManager.shoppingCart
        shoppingCart?.also {
            AnalyticsEvents.trackCheckoutProgress(3, getString(R.string.fa_payment_shipment))
            AnalyticsEvents.trackPaymentMethod(it.shoppingCartData.selectedCheckoutPayTypeGroup.statisticsTypeDef)
            AnalyticsEvents.trackShippingMethod(it.shoppingCartData.selectedCheckoutShippingTypeGroup.shippingProfileTypeDef)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a provider created by onClickPaymentButton can receive the result; without one,
        // results are ignored.
        payment?.handleActivityResult(requestCode, resultCode, data, object : PaymentProvider.ActivityResultCallback {
            override fun onSuccess(paymentData: PaymentData?) {
                // The progress bar stays up while the prime is fetched and the order is sent, and
                // is hidden when the finish URL arrives.
                showProgressBar()
                onPaymentDataReceived(paymentData)
            }

            // The alert offers to launch the app whose package is configured for GooglePay; the
            // negative button only dismisses.
            override fun onError(message: String) {
                logCaller("onRequestPaymentResult onFailure = $message")
                UiHelper.showAlertDialogWithOptions(
                        requireContext(),
                        null,
                        context?.getString(R.string.shoppingcart_google_pay_not_available),
                        context?.getString(R.string.shoppingcart_google_pay_not_available_positive_title),
                        DialogInterface.OnClickListener { _, _ ->
                            val redirectInfo = AppConfig.findRedirectInfo(ConfigPaymentMethod.GooglePay)
                            // With no redirect info or package name, the !! throws, the catch
                            // turns it into null, and the positive button does nothing.
                            val launchIntent: Intent? = try {
                                context?.packageManager?.getLaunchIntentForPackage(redirectInfo?.packageName!!)
                            } catch (e: Exception) {
                                null
                            }
                            if (launchIntent != null) {
                                startActivity(launchIntent)
                            }
                        },
                        context?.getString(R.string.shoppingcart_google_pay_not_available_negative_title),
                        DialogInterface.OnClickListener { _, _ -> },
                        false,
                        null)
            }

            override fun onCancel() {
                logCaller("user cancel")
            }
        })
    }

    /**
     * Assigned before super.onAttach so it is ready for onCreate. The cast throws
     * ClassCastException if the module component is not a PromotionStore.
     */
    override fun onAttach(context: Context) {
        shoppingCartDataManager = (ShoppingCartModule.getInstance().component as PromotionStore).apiClient
        super.onAttach(context)
    }

    /**
     * Page script calls this as android.onClickPaymentButton(data, type), on the WebView's
     * JavaScript thread rather than the main thread.
     */
    @JavascriptInterface
    fun onClickPaymentButton(payProcessDataStr: String, paymentType: String) {
        // Calls from pages that failed the allowlist check in onPageStarted are ignored.
        if (!pageAllowed) return
        // Stored before the type check, so any call from an allowed page replaces the pay data,
        // even for types other than GooglePay.
        viewModel.repo.payProcessData = payProcessDataStr
        val paymentMethod = PaymentMethod.GooglePay
        // Compares against the enum constant's name exactly, so the page must send "GooglePay".
        if (paymentType == paymentMethod.name) {
            val provider = PaymentProviderHolder.getProvider(context!!, paymentMethod)
            this.payment = provider
            val json = JSONObject(payProcessDataStr)
            val shoppingCartV2 = json.getJSONObject("ShoppingCartV2")
            // Expects a payload shaped like {"ShoppingCartV2":{"TotalPayment":1299.0}}; a missing
            // key throws JSONException. Going through toString gives BigDecimal("1299.0") rather
            // than the double's full binary expansion.
            val totalPayment = shoppingCartV2.getDouble("TotalPayment")
            provider.requestPayment(BigDecimal(totalPayment.toString()), LocaleUtils.getBaseCurrency(context))
        }
    }

    @Suppress("DEPRECATION")
    override fun onCreate(savedInstanceState: Bundle?) {
        val arguments = arguments
        // Defaults to true when there are no arguments or the key is absent.
        val isFetchNewAdtrackId = arguments?.getBoolean("reinit.cookie.with.adtrack.id", true) ?: true

        if (isFetchNewAdtrackId) {
            val adTrackingHelper = AdTrackingHelper(activity)
            activity.let { activity ->
                CookieManager.getInstance().removeAllCookie()
                CoroutineUtils.clearWebData(activity)

                // A valid saved id is sent as trace-fr. An invalid or missing id is replaced by
                // "direct", both in storage and in the cookie.
                when {
                    adTrackingHelper.hasAdtrackId() -> {
                        when {
                            // check adtrack id is valid
                            adTrackingHelper.isAdtrackValid -> {
                                CoroutineUtils.setCookieForDomain(ApiUrls.appRootSlashUrl(), "trace-fr",
                                    adTrackingHelper.adtrackId, AppConfig.webServer2, "/", context)
                            }

                            // set default direct
                            else -> {
                                adTrackingHelper.saveAdtrackId("direct")
                                CoroutineUtils.setCookieForDomain(ApiUrls.appRootSlashUrl(), "trace-fr",
                                    "direct", AppConfig.webServer2, "/", context)
                            }
                        }
                    }

                    else -> {
                        adTrackingHelper.saveAdtrackId("direct")
                        CoroutineUtils.setCookieForDomain(ApiUrls.appRootSlashUrl(), "trace-fr",
                            "direct", AppConfig.webServer2, "/", context)
                    }
                }
            }
        }

        // Read before super.onCreate, relying on onAttach having set the data manager.
        this.shoppingCart = shoppingCartDataManager.shoppingCart
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflated without a parent, and then used as the container that holds the parent class's
        // WebView view.
        val viewContainer = inflater.inflate(R.layout.shoppingcart_write_info, null)

        with(viewContainer.findViewById<LinearLayout>(R.id.shoppingcart_write_info_root)) {

            this@PaymentWebFragment.topView = findViewById(R.id.cl_shoppingcart_step_tab)
            @Suppress("NAME_SHADOWING")
            val tvPay = findViewById<View>(R.id.tv_shoppingcart_step3) as TextView
            @Suppress("NAME_SHADOWING")
            val vProgress = findViewById<View>(R.id.view_shoppingcart_step3_progress)
            // Colours the step-3 label and progress strip with the theme's money colour, passing
            // regularRed to getMoneyColor.
            context?.also {
                tvPay.setTextColor(ThemeColorManager.getInstance()
                        .getMoneyColor(ContextCompat.getColor(it, R.color.cms_color_regularRed)))
                vProgress.setBackgroundColor(ThemeColorManager.getInstance()
                        .getMoneyColor(ContextCompat.getColor(it, R.color.cms_color_regularRed)))
            }

            // The parent class's WebView view is added under the step header inside the root
            // layout.
            val v = super.onCreateView(inflater, container, savedInstanceState)
            addView(v)
        }

        // Exposes this fragment's @JavascriptInterface method onClickPaymentButton to page script
        // as window.android.
        webView?.addJavascriptInterface(this, "android")

        return viewContainer
    }

    /**
     * The observer is registered before sendTradeOrder so the finish URL from the view model is
     * loaded into the WebView once it arrives. Each call adds another observer on the view
     * lifecycle.
     */
    private fun onPaymentDataReceived(paymentData: PaymentData?) {
        viewModel.payResult.observe(viewLifecycleOwner, Observer {
            logCaller("payFinishUrl url = $it")
            webView?.loadUrl(it)
            hideProgressBar()
        })
        // Records the current WebView URL, or an empty string when there is none, in the view
        // model before the order is sent.
        viewModel.pageUrl = url ?: ""
        payment?.handlePaymentData(paymentData, object : PaymentProvider.PrimeCallback {
            override fun onSuccess(prime: String) {
                val payProcessDataJson = JSONObject(viewModel.repo.payProcessData)
                // The Google Pay prime is added to the stored payload. In the error branch an
                // empty Prime is added and the order is still sent.
                payProcessDataJson.put("Prime", prime)
                viewModel.sendTradeOrder(payProcessDataJson.toString())
            }

            override fun onError(message: String) {
                logCaller("onRequestPaymentResult onFailure $message")
                val payProcessDataJson = JSONObject(viewModel.repo.payProcessData)
                payProcessDataJson.put("Prime", "")
                viewModel.sendTradeOrder(payProcessDataJson.toString())
            }
        })
    }

    @Suppress("DEPRECATION")
    override fun isSupported(): Boolean {
        webView?.let {
            val url = it.url
            url?.let { u ->
                if (u.contains("/Pay/Finish")) {
                    // This second check is lowercased, so for example ".../Choose/Pay/Finish"
                    // contains both parts and shows no dialog.
                    val lowerUrl = u.toLowerCase()
                    if (!(lowerUrl.contains("/choose") && lowerUrl.contains("/pay/finish"))) {
                        activity!!.let { activity ->
                            ConfigurableDialogFragment().apply {
                                arguments = Bundle().apply {
                                    putString("title", null)
                                    putString("message", activity.getString(R.string.PayReady_msg))
                                    putBoolean("cancelable", false)
                                    putString("positiveButtonText", activity.getString(R.string.PayReady_backToHome))
                                    putString("negativeButtonText", activity.getString(AppR.string.cancel))
                                }
                                positiveListener = DialogInterface.OnClickListener { _, _ ->
                                    startActivity(Intent(activity, MainActivity::class.java).apply {
                                        flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK
                                    })
                                }
                                negativeListener = DialogInterface.OnClickListener { _, _ -> }
                                show(activity.supportFragmentManager, "com.torlanix.dialogs.alertDialog")
                                // This returns from isSupported itself, right after the dialog is
                                // shown.
                                return true
                            }
                        }
                    }
                }
            }
        }
        return super.isSupported()
    }
}
