/*
 * Hosts a web page from which a store is picked for an offline point-exchange coupon, and then
 * runs the exchange. The page calls back through two JavaScript-exposed methods: one closes the
 * screen and the other sends the chosen store. The chosen store is looked up with the
 * location-detail API. A deleted or hidden store leads to an error with a reload action, and a
 * usable one leads to a confirm dialog whose OK button calls exchangePointCoupon. The companion
 * helpers let the listener and subscriber classes in this package reach the fragment's private
 * coupon and API. Requests are collected in requestDisposables and cleared in onStop.
 */
package app.coupon.selectstore

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.JavascriptInterface
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import app.api.ApiCode
import app.coupon.StringRes2
import app.coupon.exchange.CouponApi
import app.coupon.exchange.MisaRiaManager
import app.coupon.model.CouponData
import app.rx.DisposableHolder
import app.rx.SafeSubscriber
import app.settings.AppConfig
import app.theme.UiHelper
import app.util.StringUtils
import app.webview.WebViewFragment
import app.webview.coupon.CouponPointInfo
import com.google.gson.Gson
import com.torlanix.data.model.newo2o.LocationDetailListResponse
import com.torlanix.web.WebViewContentActivity

class CouponSelectStoreFragment : WebViewFragment() {
    /**
     * Built once per fragment from AppConfig.apiUrl, and both the store lookup and the exchange
     * call go through it.
     */
    private val couponApi = CouponApi(AppConfig.apiUrl)
    /**
     * Collects the store-lookup and exchange subscriptions so that onStop can clear them together.
     */
    private val requestDisposables = DisposableHolder()

    /**
     * Parsed from the JSON argument on first access and then reused. ExchangePointSubscriber edits
     * this same instance before it shows the result dialog.
     */
    private val coupon by lazy {
        val json =
            arguments?.getString("arg_coupon_select_store_web_view_coupon")
        Gson().fromJson(json, CouponData::class.java)
    }

    // Called by the loaded page through the "android" JavaScript interface
    @JavascriptInterface
    fun FINISH_WEBVIEW() {
        activity?.finish()
    }

    // Called by the loaded page with the selected store as JSON
    @JavascriptInterface
    fun SEND_LOCATION_DATA(jsonString: String) {
        // The JSON must carry storeId, couponId, userTotalPoint and couponCostPoint. Only storeId
        // goes to the lookup, and the rest is held for the confirm dialog.
        val locationProperty = Gson().fromJson(jsonString, CouponPointInfo::class.java)
        showProgressBar()
        // Asks for the details of only the chosen store within the current shop.
        val disposable = couponApi.getLocationDetailList(
            AppConfig.shopId,
            listOf(locationProperty.storeId)
        ).subscribeWith(object : SafeSubscriber<LocationDetailListResponse>() {
            override fun onNext(returnData: LocationDetailListResponse?) {
                val locationDetailResponse =
                    returnData as LocationDetailListResponse?
                locationDetailResponse?.let {
                    // A matching code with an empty data list falls to the else branch and shows
                    // the response's message, the same as a failed code does.
                    if (ApiCode.API0001.toString() == it.returnCode && !it.data.isEmpty()) {
                        // A deleted or hidden store cannot be used, and the dialog's OK reloads
                        // the page at the current URL.
                        if (it.data[0].isDelete || it.data[0].isInvisible) {
                            UiHelper.showMessageWithOkDialog(
                                requireContext(),
                                getString(
                                    StringRes2.coupon_select_store_store_miss_error,
                                ),
                                ReloadClickListener(
                                    this@CouponSelectStoreFragment,
                                    it
                                )
                            )
                        } else {
                            // A usable store leads to the confirm dialog, which carries the page's
                            // point totals as text for its message.
                            showExchangeConfirm(
                                this@CouponSelectStoreFragment,
                                locationProperty.couponId,
                                locationProperty.storeId,
                                it,
                                locationProperty.userTotalPoint,
                                locationProperty.couponCostPoint
                            )
                        }
                    } else {
                        // The server's message is shown as it stands, which covers both a failed
                        // code and an empty result.
                        UiHelper.showMessageWithOkDialog(requireContext(), it.message, null)
                    }
                }

                // The spinner is hidden for every reply, including a null one that skips the block
                // above.
                hideProgressBar()
            }

            override fun onError(e: Throwable?) {
                // On failure the exception is only logged and the spinner removed, so no message
                // is shown.
                StringUtils.logException(e)
                hideProgressBar()
            }
        })
        // Registered after subscribing so that onStop can clear it.
        requestDisposables.add(disposable)
    }

    override fun createWebViewClient(): WebViewClient {
        return SelectStoreWebViewClient()
    }

    /**
     * The spinner shows before the page loads, and SelectStoreWebViewClient hides it when the page
     * finishes or fails.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        showProgressBar()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        // Exposes both @JavascriptInterface methods to the page under the name "android". This
        // must run after super has created the WebView, and it is skipped when webView is null.
        webView?.addJavascriptInterface(this, "android")
        return view
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        // The title is stored even when the fragment is not added, but the action bar is updated
        // only while it is attached.
        pageTitle = getString(StringRes2.coupon_select_store_title)
        if (isAdded) {
            actionBarHelper.setTitleText(pageTitle ?: "", activity)
        }

        val activity = context as? WebViewContentActivity
        // This applies only when the host is a WebViewContentActivity, which is passed false for
        // both menu states.
        activity?.updateMenuState(false, false)
    }

    override fun onStop() {
        super.onStop()
        requestDisposables.clear()
    }

    /**
     * When the WebView has history, the base class decides. When it has none, a continue-or-leave
     * dialog appears and true is returned. Continue does nothing, and Leave finishes the activity.
     */
    override fun isSupported(): Boolean {
        val webView = webView
        return if (webView?.canGoBack() == true) {
            super.isSupported()
        } else {
            val title: String? = null
            UiHelper.showAlertDialogWithOptions(
                requireContext(),
                title,
                getString(StringRes2.coupon_select_store_leave_dialog_msg),
                getString(StringRes2.coupon_select_store_btn_continue),
                NoOpClickListener,
                getString(StringRes2.coupon_select_store_btn_leave),
                FinishActivityClickListener(this),
                true,
                null
            )
            true
        }
    }

    /**
     * Adds spinner hiding to the base client for both a finished load and a load error.
     */
    inner class SelectStoreWebViewClient : WebViewFragment.WebClient() {
        override fun onPageFinished(view: WebView, url: String) {
            super.onPageFinished(view, url)
            hideProgressBar()
        }

        override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
            super.onReceivedError(view, request, error)
            hideProgressBar()
        }
    }

    companion object {
        /**
         * Gives classes in this package the lazily parsed coupon, and every call returns the same
         * instance.
         */
        internal fun getCoupon(fragment: CouponSelectStoreFragment): CouponData {
            return fragment.coupon
        }

        /**
         * ReloadClickListener uses this to reload whatever page the WebView is on.
         */
        fun getCurrentUrl(fragment: CouponSelectStoreFragment): String? {
            return fragment.url
        }

        /**
         * Shows the spinner and starts the exchange on the offline channel.
         * ExchangePointSubscriber later hides the spinner and shows the result, and the
         * subscription joins requestDisposables so that onStop clears it.
         */
        fun exchangePointCoupon(
            fragment: CouponSelectStoreFragment,
            couponId: Long,
            pointCost: Int,
            outerLocationCode: String,
            storeName: String
        ) {
            fragment.showProgressBar()
            fragment.requestDisposables.add(
                fragment.couponApi.exchangePointCoupon(
                    AppConfig.shopId,
                    couponId,
                    pointCost,
                    outerLocationCode,
                    storeName,
                    MisaRiaManager.ExchangeChannel.Offline.toString()
                ).subscribeWith(ExchangePointSubscriber(fragment))
            )
        }

        private fun showExchangeConfirm(
            fragment: CouponSelectStoreFragment,
            couponId: Long,
            pointCost: Int,
            locationRespose: LocationDetailListResponse,
            userTotalPoint: String?,
            couponCostPoint: String?
        ) {
            // Reads the first store in the response, since the caller has already checked that
            // data is not empty. A missing outerLocationCode falls back to an empty code.
            val locationName = locationRespose.data[0].name
            val outerLocationCode = locationRespose.data[0].outerLocationCode ?: ""
            // The prompt is formatted with the member's total and the coupon's cost exactly as the
            // page sent them, and either of them may be null.
            val promptMessage = fragment.getString(
                StringRes2.coupon_point_exchange_list_point_to_exchange,
                userTotalPoint,
                couponCostPoint
            )
            // OK starts the exchange through ExchangeConfirmListener, and Cancel has no listener.
            UiHelper.showMessageWithButtons(
                fragment.requireContext(),
                promptMessage,
                true,
                fragment.getString(StringRes2.coupon_point_exchange_list_ok),
                ExchangeConfirmListener(
                    fragment,
                    couponId,
                    pointCost,
                    outerLocationCode,
                    locationName
                ),
                fragment.getString(StringRes2.coupon_point_exchange_list_cancel),
                null
            )
        }
    }
}
