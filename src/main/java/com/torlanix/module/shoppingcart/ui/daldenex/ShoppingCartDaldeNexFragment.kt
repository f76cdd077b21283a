/*
 * Shows the first checkout step of the shopping cart: cart rows in a RecyclerView, a top message
 * bar, bottom error texts, the next-step button and the shipping and loyalty-point footers. The
 * fragment is the CheckoutView of a CheckoutPresenter. Adapter callbacks and button clicks go to
 * that presenter or to cart API calls, and the presenter calls back into the show, hide and render
 * methods here. The lifecycle order matters: onAttach stores mContext and cartHost, onCreate
 * builds the presenter from cartHost, and onCreateView needs all three. Every API subscription is
 * added to the inherited disposables, and a successful remove or move-to-favorites refreshes the
 * item count through fetchCartData.
 */
package com.torlanix.module.shoppingcart.ui.daldenex

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.graphics.Rect
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.torlanix.data.model.apirequest.ShoppingCartUpdateQtyValue
import com.torlanix.data.model.apiresponse.ReturnCode
import com.torlanix.data.model.shoppingcart.v4.DisplayShippingType
import com.torlanix.data.model.shoppingcart.v4.PromotionTypeDef
import com.torlanix.data.model.shoppingcart.v4.TelreMex
import com.torlanix.data.model.shoppingcart.v4.ShoppingCartV4
import com.torlanix.module.shoppingcart.ui.daldenex.loyaltypoint.LoyaltyPointFooterView
import com.torlanix.retrofit.TorlaNixApiClient
import com.torlanix.views.TorlanixEmptyView
import com.torlanix.views.ProgressBarView

import app.main.modules.cart.R
import app.main.modules.shared.R as SharedR
import app.main.R as AppR
import app.shoppingcart.activityhelpers.ShoppingCartBaseFragment
import app.shoppingcart.activityhelpers.ShoppingCartContract
import app.shoppingcart.activityhelpers.SuccessSubscriber
import app.shoppingcart.activityhelpers.SalePageRequestFunction
import app.shoppingcart.activityhelpers.CartStringSubscriber
import app.shoppingcart.activityhelpers.DetailStringSubscriber
import app.shoppingcart.activityhelpers.ReturnCodeSubscriber
import app.shoppingcart.checkout.view.ShoppingCartAdapter
import app.shoppingcart.checkout.view.CheckoutPresenter
import app.shoppingcart.checkout.view.CheckoutViewListener
import app.shoppingcart.checkout.view.CheckoutView
import app.shoppingcart.checkout.view.CheckoutMessageView
import app.shoppingcart.checkout.view.ItemSwipeCallback
import app.shoppingcart.buyextra.BuyExtraComponent
import app.shoppingcart.buyextra.BuyExtraComponent2
import app.shoppingcart.buyextra.BuyExtraPresenter
import app.shoppingcart.buyextra.BuyExtraViewCallback
import app.cart.coupon.status.RetailStoreShippingWrapper
import oversea.shipping.ui.ShippingFooterView
import app.shoppingcart.checkout.item.MarginItem
import app.shoppingcart.checkout.item.SalePageItem
import app.shoppingcart.checkout.item.SalePageShippingItem
import app.shoppingcart.checkout.item.SpaceItem
import shoppingcart.salepage.shipping.items.DeliveryPeriodSalePageItem
import shoppingcart.salepage.shipping.items.GiftSalePageItem
import shoppingcart.salepage.shipping.items.PlainSalePageItem
import shoppingcart.salepage.shipping.items.PromotionSalePageItem
import shoppingcart.salepage.shipping.items.QtyEditableSalePageItem
import shoppingcart.salepage.shipping.items.ShippingAreaDisplayItem
import shoppingcart.salepage.shipping.items.ShippingTypeItem
import shoppingcart.salepage.shipping.items.StandardSalePageItem
import app.shoppingcart.loyaltypoint.redeem.LoyaltyPointFooterData
import app.daldenex.couponselector.CouponSelectorFragment
import app.shoppingcart.checkout.CheckoutDeliveryFragment
import app.shoppingcart.callbacks.ResultCallback
import app.shoppingcart.callbacks.SuccessListener
import app.shoppingcart.callbacks.UrlCallback
import app.common.ui.FavoriteStore
import app.ui.helper.SupportChecker
import app.navigation2.FragmentNavigation
import app.navigation2.Navigator
import app.theme.ThemeColorManager
import app.theme.UiHelper
import app.price.PriceFormatHelper
import app.module.api.config.ItemAmountProvider
import app.module.api.config.ShoppingCartItem
import app.settings.AppConfig
import app.prefs.misc.ShoppingCartPrefs
import app.analytics2.AnalyticsEvents
import app.analytics2.FacebookEvents
import app.ui.dialog.CoroutineUtils
import app.api.ApiCode
import app.api.ApiUrls
import app.api.client.ShoppingCartApiClient
import app.cms.action.ActivityRoute
import e.a.shipping.ShippingType
import app.util.StringUtils
import de.greenrobot.event.EventBus

import java.math.BigDecimal

/**
 * The fragment plays several roles: the view that the presenter drives, a listener registered with
 * both buy-extra controllers taken from the host activity, and a SupportChecker whose isSupported
 * first closes the open shipping sheet before reporting back.
 */
class ShoppingCartDaldeNexFragment : ShoppingCartBaseFragment(), BuyExtraComponent.CloseListener, BuyExtraViewCallback, CheckoutView, SupportChecker {

    /**
     * Built from the inflated view in onCreateView. showEmptyView, showPriceInformation and
     * isSupported use it, and getCheckoutViewData hands it to callers, so none of them may run
     * before the view exists or lateinit throws.
     */
    private lateinit var shippingFooterController: ShippingFooterView
    /**
     * Set only in onAttach, and only when the host activity implements ShoppingCartContract. While
     * it is null, both buy-extra controllers stay null, the presenter receives null, and onStop
     * clears nothing.
     */
    private var cartHost: ShoppingCartContract? = null

    /**
     * Both controllers come from cartHost in onCreateView. Every use goes through a safe call, so
     * a host without them simply skips buy-extra handling.
     */
    private var buyExtraController: BuyExtraPresenter? = null
    private var purchaseExtraController: BuyExtraComponent2? = null

    /**
     * Assigned in onCreate, before onCreateView runs. onCreateView starts the progress through it
     * and wires the next-step button to it.
     */
    lateinit var presenter: CheckoutViewListener
    /**
     * Stored in onAttach. onCreateView reads it for colors, so it must be attached before the view
     * is created.
     */
    lateinit var mContext: Context

    private lateinit var mRecyclerView: RecyclerView
    private lateinit var mShoppingCartBottomNextStep: Button
    private lateinit var mBottomErrorText: TextView
    private lateinit var mBottomErrorNoSpaceText: TextView
    /**
     * The item decoration and onItemMoved index into mAdapter.items. The decoration is added
     * before this field is assigned, but it only runs during layout, which happens after the
     * adapter is set.
     */
    internal lateinit var mAdapter: ShoppingCartAdapter
    private lateinit var mTopLayout: LinearLayout
    private lateinit var mStep1Text: TextView
    private lateinit var mStep1Progress: View
    private lateinit var mBottomLayout: LinearLayout
    private lateinit var mEmptyView: TorlanixEmptyView
    private lateinit var mProgressBarView: ProgressBarView
    private lateinit var mShoppingCartTopBar: CheckoutMessageView
    private lateinit var mBubbleHintLayout: ConstraintLayout
    private lateinit var mRetailStoreInfo: ShoppingCartRetailStoreSelector
    private lateinit var mFooterLoyaltyPoint: LoyaltyPointFooterView

    /**
     * Lazy, so the store is created on the first successful move to favorites. It is built from
     * whatever activity the fragment is attached to at that moment.
     */
    private val favoriteStore: FavoriteStore by lazy {
        FavoriteStore(
            activity
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        viewGroup: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager adds the returned view to its
        // container itself.
        val view = inflater.inflate(
            R.layout.shoppingcart_check_salepage,
            viewGroup,
            false
        )

        // Preload the order list page
        val webView = view.findViewById<WebView>(R.id.preload_webview)
        // A plain WebViewClient keeps page navigation inside this WebView rather than handing URLs
        // to another app.
        webView.webViewClient = WebViewClient()
        webView.requestFocus(View.FOCUS_DOWN)
        webView.settings.setSupportZoom(false)
        webView.settings.builtInZoomControls = false
        webView.settings.javaScriptEnabled = true
        webView.settings.domStorageEnabled = true
        webView.settings.loadWithOverviewMode = true
        webView.settings.useWideViewPort = true
        // Compatibility mode lets the preloaded page load some insecure subresources that the
        // strict default mode would block.
        webView.settings.mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
        StringUtils.setupWebView(webView)
        // The host replaces %s and the shop id is appended to the query. The host is
        // serverSettings only when single sign-on is on, SSO web is enabled and serverSettings is
        // non-empty; otherwise appServer2 is used.
        webView.loadUrl(
            String.format(
                "https://%s/V2/TradesOrder/TradesOrderList?" +
                    "&shopId=" +
                    AppConfig.shopId,
                if (AppConfig.isSingleSignOn &&
                    AppConfig.isSsoWebEnabled &&
                    AppConfig.serverSettings.isNotEmpty()
                ) {
                    AppConfig.serverSettings
                } else {
                    AppConfig.appServer2
                }
            )
        )

        // The footer controller looks up its own subviews inside the inflated layout.
        // showEmptyView and isSupported reach the cart footer and the sheet through it.
        shippingFooterController = ShippingFooterView(view)
        mFooterLoyaltyPoint = view.findViewById(R.id.shoppingcartLoyaltyFooter)
        // The divider is handed to the footer so that showEmptyView can hide both the footer and
        // the divider through dividerView.
        mFooterLoyaltyPoint.setDividerView(view.findViewById(R.id.shopping_cart_footer_layout_divider))
        mRecyclerView = view.findViewById(R.id.shoppingcart_recycler_view)
        mBottomErrorText = view.findViewById(R.id.bottom_error_text)
        mBottomErrorNoSpaceText = view.findViewById(R.id.bottom_error_nospace_text)
        mProgressBarView = view.findViewById(R.id.shoppingcart_progressbar_view)
        // The message view is bound to the top container and its decoration line. renderCart
        // toggles these two views and sets the message text.
        mShoppingCartTopBar = CheckoutMessageView().apply {
            bind(
                view.findViewById(R.id.top_error_container),
                view.findViewById(R.id.top_error_text_bg_line)
            )
        }

        mTopLayout = view.findViewById(R.id.top_info_layout)
        mStep1Text = view.findViewById(R.id.tv_shoppingcart_step1)
        mStep1Progress = view.findViewById(R.id.view_shoppingcart_step1_progress)
        // The theme's money color, computed from the regular red resource, colors both the
        // step-one label and its progress bar, so the two always match.
        mStep1Text.setTextColor(ThemeColorManager.getInstance().getMoneyColor(ContextCompat.getColor(mContext, R.color.cms_color_regularRed)))
        mStep1Progress.setBackgroundColor(ThemeColorManager.getInstance().getMoneyColor(ContextCompat.getColor(mContext, R.color.cms_color_regularRed)))
        mBottomLayout = view.findViewById(R.id.bottom_info_layout)
        mEmptyView = view.findViewById(R.id.shoppingcart_empty_view)
        mShoppingCartBottomNextStep = view.findViewById(R.id.shoppingcart_next_step_button)
        mBubbleHintLayout = view.findViewById(R.id.shoppingcart_check_salepage_bubble_hint)
        mRetailStoreInfo = view.findViewById(R.id.shopping_cart_check_sale_page_retail_store_info)
        val layout = view.findViewById<ConstraintLayout>(R.id.shopping_cart_check_sale_page_retail_store_bubble)
        // The selector keeps the bubble layout so that hideBubbleHint, called from
        // hideRetailStoreInfo, showRetailStoreInfo and showEmptyView, can hide it.
        mRetailStoreInfo.setBubbleHint(layout)

        mRecyclerView.layoutManager = LinearLayoutManager(activity)

        // The decoration adds space between rows. The first row gets no top offset, and every
        // other row is pushed down by its item's deliveryType value in pixels. The last row alone
        // gets 10 dp at the bottom. With three rows, row 1 gets items[1].deliveryType on top and
        // row 2 gets its own value on top plus 10 dp below.
        mRecyclerView.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                val dataPosition = parent.getChildAdapterPosition(view)
                // Rows that are being removed report NO_POSITION (-1). They are skipped, so
                // outRect keeps the zero offsets it arrived with.
                if (dataPosition >= 0) {
                    val topHeight = if (dataPosition == 0) 0 else mAdapter.items[parent.getChildAdapterPosition(view)].deliveryType
                    val bottomHeight: Int

                    if (dataPosition == mAdapter.itemCount - 1) {
                        // The density conversion keeps the gap after the last row the same
                        // physical size on every screen.
                        bottomHeight = UiHelper.dpToPx(10f, resources.displayMetrics)
                    } else {
                        bottomHeight = 0
                    }

                    outRect.set(0, topHeight, 0, bottomHeight)
                }
            }
        })

        // The click goes straight to the presenter. disableNextStep clears isEnabled, and then
        // this listener no longer fires.
        mShoppingCartBottomNextStep.setOnClickListener {
            presenter.onCheckoutClick()
        }

        // The fragment registers as a dispatcher listener and becomes the controller's view.
        // onDestroyView removes the listener, so each view lifetime adds one registration and
        // removes it again.
        buyExtraController = cartHost?.cartPresenter
        buyExtraController?.dispatcher?.listeners?.add(this)
        buyExtraController?.view = this

        // The same registration is done for the second controller through its router.
        // onDestroyView undoes it as well.
        purchaseExtraController = cartHost?.cartSyncPresenter
        purchaseExtraController?.router?.listeners?.add(this)
        purchaseExtraController?.cart = this

        // The adapter receives both controllers, and either of them may be null when the host
        // provides none.
        mAdapter = ShoppingCartAdapter(activity, buyExtraController, purchaseExtraController)

        mRecyclerView.adapter = mAdapter

        // A swipe handled by ItemSwipeCallback reaches the adapter listener's onItemMoved, which
        // opens the delete or favorite dialog for that row.
        val itemTouchCallback = ItemSwipeCallback(mAdapter)
        val itemTouchHelper = ItemTouchHelper(itemTouchCallback)
        itemTouchHelper.attachToRecyclerView(mRecyclerView)

        // The item count request starts before the progress view is shown. Its disposable goes
        // into disposables, so it is tied to this fragment's disposables.
        fetchCartData()
        presenter.showProgress()

        return view
    }

    /**
     * The dialog has an empty title. The OK and cancel listeners differ only in their first
     * argument, 0 for OK and 1 for cancel, which tells DaldeNexClickListener which button was
     * pressed.
     */
    override fun showInfoMessage(message: String?) {
        UiHelper.showAlertDialogWithOptions(
            mContext,
            "",
            message,
            context?.getString(SharedR.string.ok),
            DaldeNexClickListener(0, this),
            context?.getString(R.string.shoppingcart_cancel),
            DaldeNexClickListener(1, this),
            false,
            null
        )
    }

    internal fun applyPromotionAction(pos: Int, type: String) {
        // Matching is exact and case-sensitive on the constant name, so "PromotionEngine" matches
        // and "promotionengine" gives null. Unlike valueOf, a string that names no constant gives
        // null instead of throwing.
        val promotionType = PromotionTypeDef.values().firstOrNull { it.name == type }

        promotionType?.let {
            // This dispatches on the enum ordinal, not on named constants, so reordering
            // PromotionTypeDef changes which page opens. Ordinal 0 opens the promotion page, 1 to
            // 3 the promotion detail, and 4 the reward detail. A type string that names no constant
            // gives null and nothing opens.
            when (it.ordinal) {
                0 -> {
                    Navigator.openNewPromotion(activity, pos, true)
                }

                1, 2, 3 -> {
                    Navigator.openPromotion(activity, pos, true)
                }

                4 -> {
                    Navigator.openPromotion(activity, pos, true)
                }

                else -> {
                }
            }
        }
    }

    /**
     * Only the error text is hidden. The grey colors that showBottomError put on the button stay
     * until enableNextStep or disableNextStep styles it again.
     */
    override fun hideBottomError() {
        mBottomErrorText.visibility = View.GONE
    }

    /**
     * The amount is stored on the purchase-extra controller first, so both updateView and
     * getThresholdBuyExtra see the new value. For each controller, loaded and selected data with
     * no preview shipping type is reused and a spacer row is inserted, through onRefreshRequested
     * or onDataChanged. Otherwise the data is fetched again. The two controllers are checked
     * independently, so one can reuse while the other refetches.
     */
    override fun updatePurchaseExtraAmount(unReachPurchaseExtraAmount: BigDecimal?) {

        purchaseExtraController?.totalAmount = unReachPurchaseExtraAmount
        purchaseExtraController?.let {
            if (canUseLoadedBuyExtra(it)) {
                it.buyExtraView?.updateView(it.buyExtraData, it.totalAmount)
                onRefreshRequested()
            } else {
                it.getThresholdBuyExtra()
            }
        }

        buyExtraController?.let {
            if (canUseLoadedBuyExtra(it)) {
                onDataChanged()
            } else {
                it.getBuyExtra()
            }
        }
    }

    override fun showMessage(message: String?, duration: Int) {
        Toast.makeText(context, message, duration).show()
    }

    /**
     * Asks for the cart item count of the inherited shopId, and CountListener receives the answer
     * through CartStringSubscriber. It runs when the view is created and again after each
     * successful remove or move to favorites, so the count follows the cart.
     */
    private fun fetchCartData() {
        val disposable = TorlaNixApiClient.getShoppingCartItemCount(shopId)
            .subscribeWith(CartStringSubscriber(this, CountListener))
        disposables.compositeDisposable.add(disposable)
    }

    // The loaded buy-extra data can be shown directly unless a preview shipping type is set
    private fun canUseLoadedBuyExtra(component: BuyExtraComponent): Boolean {
        // Example: hasData and isSelected are both true but a preview type is stored, so the
        // result is false and the caller refetches. isSupported clears the preview type whenever
        // the shipping sheet is not showing.
        if (component.hasData() && component.isSelected()) {
            if (ShoppingCartPrefs.getInstance(mContext).getCurrentPreviewType() == null) {
                return true
            }
        }
        return false
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        this.mContext = context
        // The cast assumes an Activity host; any other Context would throw ClassCastException.
        // Only hosts that implement ShoppingCartContract become cartHost.
        val hostActivity = context as Activity
        if (hostActivity is ShoppingCartContract) {
            cartHost = hostActivity
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // cartHost is already known here because onAttach runs before onCreate. It is passed on
        // even when it is null.
        presenter = CheckoutPresenter(this, cartRepository, cartHost)
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // Unregistering stops the controllers from calling back into views that no longer exist.
        // The contains checks make the removal a no-op when onCreateView never registered the
        // fragment.
        buyExtraController?.let {
            if (it.dispatcher.listeners.contains(this)) {
                it.dispatcher.listeners.remove(this)
            }
        }

        purchaseExtraController?.let {
            if (it.router.listeners.contains(this)) {
                it.router.listeners.remove(this)
            }
        }
    }

    override fun onPause() {
        super.onPause()

        buyExtraController?.let {
            // A selectedPosition of -1 means nothing is selected and no event is sent. Otherwise
            // the 1-based position is reported with the size of the loaded list: selectedPosition
            // 0 with five entries sends 1 and 5.
            val selectedPosition = it.selectedPosition
            val pos = selectedPosition + 1

            if (selectedPosition != -1) {
                AnalyticsEvents.trackEvent(it.activity.getString(AppR.string.ga_navibar_action_shoppingcart), it.activity.getString(AppR.string.ga_action_buy_extra_view, pos, it.buyExtraData.telreMex.size))
            }
        }
    }

    override fun onResume() {
        super.onResume()

        // Runs on every resume, including a return from the delivery or coupon pages pushed on top
        // of this fragment.
        presenter.onCartCleared()
    }

    override fun onStart() {
        super.onStart()

        setTitle(getString(AppR.string.actionbar_title_cart))
        AnalyticsEvents.trackScreen(getString(AppR.string.ga_shoppingcart_check_salepage))
        // These are screen analytics only. The checkout progress is reported as step 1 of the
        // checkout funnel.
        AnalyticsEvents.trackScreenView(getString(R.string.fa_shopping_cart), null, null, false)

        AnalyticsEvents.trackCheckoutProgress(1, getString(R.string.fa_view_cart))
    }

    override fun onStop() {
        super.onStop()

        // This clears the host activity's disposables, not this fragment's own disposables
        // collection.
        cartHost?.clearDisposables()
    }

    override fun updateCartItems(shoppingCartDataList: ArrayList<ItemAmountProvider>) {

        // The arguments are applied before the new items are assigned. The listener is
        // replaced on every update, and notifyDataSetChanged then rebinds all rows.
        presenter.updateCheckoutButton(arguments)
        mAdapter.items = shoppingCartDataList
        mAdapter.listener = object : ShoppingCartAdapter.ShoppingCartListener {
            // The analytics label depends on whether the promotion is matched. After that, tradeId
            // is passed to applyPromotionAction as the position for the page it opens.
            override fun onSalePageAction(tradeId: Int, promotionType: String, isMatched: Boolean) {

                // GA
                if (isMatched) {
                    AnalyticsEvents.trackEventWithLabel(
                        context?.getString(AppR.string.ga_category_shoppingcart),
                        context?.getString(AppR.string.ga_btn_press),
                        context?.getString(AppR.string.ga_lable_shoppingcart_promotion_match)
                    )
                } else {
                    AnalyticsEvents.trackEventWithLabel(
                        context?.getString(AppR.string.ga_category_shoppingcart),
                        context?.getString(AppR.string.ga_btn_press),
                        context?.getString(AppR.string.ga_lable_shoppingcart_promotion_non_match)
                    )
                }

                applyPromotionAction(tradeId, promotionType)
            }

            // Asks for confirmation with the item title. Only the delete button has an action,
            // which passes the item's salePageId to presenter.showErrorMessage.
            override fun onTelreMexChanged(salePageItem: TelreMex) {
                UiHelper.showAlertDialogWithOptions(
                    requireContext(),
                    context?.getString(R.string.move_to_fav_and_delete_item_dialog_title),
                    salePageItem.title,
                    context?.getString(R.string.shoppingcart_delete),
                    object : DialogInterface.OnClickListener {
                        override fun onClick(dialog: DialogInterface?, which: Int) {
                            presenter.showErrorMessage(salePageItem.salePageId)
                        }
                    },
                    context?.getString(R.string.shoppingcart_cancel),
                    null, true, null
                )
            }

            // Always uses the PromotionEngine constant's name, so the page that opens depends on
            // that constant's ordinal in applyPromotionAction.
            override fun onQuantityChanged(tradeId: Int) {
                applyPromotionAction(tradeId, PromotionTypeDef.PromotionEngine.name)
            }

            // Opens the product page for the item's sale page and nothing else.
            override fun onSalePageRemoved(salePageItem: TelreMex) {
                Navigator.openProductPage(context, salePageItem.salePageId, null)
            }

            // Pushes a CouponSelectorFragment into the cart content frame and adds it to the back
            // stack, so back returns to this cart. The tag is this class's simple name.
            override fun onRefresh() {
                val fragment = CouponSelectorFragment()
                val navigation = FragmentNavigation()
                navigation.mode = FragmentNavigation.BackStackMode.AddStack
                navigation.fragment = fragment
                navigation.tag = ShoppingCartDaldeNexFragment::class.java.simpleName
                navigation.containerId = R.id.shoppingcart_content_frame
                navigation.onAttach(activity)
            }

            // The first matching `is` branch wins, so the order of these checks matters if one row
            // class extends another. Each type id handed to showItemOptions is also listed in
            // refreshItemIfNeeded, so cancelling the dialog rebinds the swiped row. SalePageItem
            // and SalePageShippingItem rows skip the dialog and go straight to
            // presenter.showErrorMessage.
            override fun onItemMoved(viewHolder: RecyclerView.ViewHolder, direction: Int) {
                val itemPosition = viewHolder.adapterPosition
                val item = mAdapter.items[itemPosition]

                AnalyticsEvents.trackEventWithLabel(
                    getString(AppR.string.ga_category_shoppingcart),
                    getString(AppR.string.ga_btn_press),
                    getString(AppR.string.ga_shoppingcart_swipe_remove)
                )

                when (item) {
                    is DeliveryPeriodSalePageItem -> {
                        showItemOptions(item, 3, itemPosition)
                    }

                    is PromotionSalePageItem -> {
                        showItemOptions(item, 4, itemPosition)
                    }

                    is ShippingTypeItem -> {
                        showItemOptions(item, 7, itemPosition)
                    }

                    is ShippingAreaDisplayItem -> {
                        showItemOptions(item, 28, itemPosition)
                    }

                    is StandardSalePageItem -> {
                        showItemOptions(item, 17, itemPosition)
                    }

                    is QtyEditableSalePageItem -> {
                        showItemOptions(item, 25, itemPosition)
                    }

                    is SalePageItem -> {
                        presenter.showErrorMessage(item.salePage.salePageId)
                    }

                    is SalePageShippingItem -> {
                        presenter.showErrorMessage(item.salePage.salePageId)
                    }

                    is PlainSalePageItem -> {
                        showItemOptions(item, 27, itemPosition)
                    }

                    is GiftSalePageItem -> {
                        showItemOptions(item, 29, itemPosition)
                    }

                    else -> {
                    }
                }
            }

            override fun onItemFavorite(wrapper: ShoppingCartItem) {

                // GA
                AnalyticsEvents.trackEventWithLabel(
                    getString(AppR.string.ga_category_shoppingcart),
                    getString(AppR.string.ga_btn_press),
                    getString(AppR.string.ga_lable_shoppingcart_saleitem)
                )

                // The cast throws ClassCastException if createSalePageRequest returns anything
                // other than an ActivityRoute. The route is then given the host activity.
                val route = CoroutineUtils.createSalePageRequest(wrapper.salePageId, null, wrapper.salePage.salePageKindDef) as ActivityRoute
                route.onAttach(activity)
            }

            override fun onItemDetail(wrapper: ShoppingCartItem) {

                // GA
                showProgressView()
                AnalyticsEvents.trackEventWithLabel(
                    getString(AppR.string.ga_category_shoppingcart),
                    getString(AppR.string.ga_btn_press),
                    getString(AppR.string.ga_lable_shoppingcart_change_saleitem_number)
                )

                presenter.increaseQuantity(wrapper)
            }

            override fun onItemSelect(wrapper: ShoppingCartItem) {

                // GA
                AnalyticsEvents.trackEventWithLabel(
                    getString(AppR.string.ga_category_shoppingcart),
                    getString(AppR.string.ga_btn_press),
                    getString(AppR.string.ga_lable_shoppingcart_cancel_btn)
                )

                // minQuantity is passed as the typeId and -1 as the position, because this row was
                // tapped rather than swiped and there is no swiped row to restore.
                showItemOptions(wrapper, wrapper.minQuantity, -1)
            }

            override fun onCouponApply(tradeId: Int, promotionType: String) {

                // GA
                AnalyticsEvents.trackEventWithLabel(
                    context?.getString(AppR.string.ga_category_shoppingcart),
                    context?.getString(AppR.string.ga_btn_press),
                    context?.getString(AppR.string.ga_lable_shoppingcart_activity_word_mention)
                )

                applyPromotionAction(tradeId, promotionType)
            }

            // Only records the analytics event and does not change the cart.
            override fun onCouponClear() {
                AnalyticsEvents.trackEventWithLabel(
                    getString(AppR.string.ga_category_shoppingcart),
                    getString(AppR.string.ga_btn_press),
                    getString(AppR.string.ga_lable_shoppingcart_shipping)
                )
            }

            override fun onItemDelete(wrapper: ShoppingCartItem) {

                // GA
                showProgressView()

                AnalyticsEvents.trackEventWithLabel(
                    getString(AppR.string.ga_category_shoppingcart),
                    getString(AppR.string.ga_btn_press),
                    getString(AppR.string.ga_lable_shoppingcart_change_saleitem_number)
                )
                presenter.decreaseQuantity(wrapper)
            }
        }

        // The items and listener were both replaced above, so every row is rebound rather than
        // only the changed ones.
        mAdapter.notifyDataSetChanged()
    }

    @SuppressLint("StringFormatInvalid")
    override fun showSoldOutDialog(shoppingCart: ShoppingCartV4?, soldOutList: List<TelreMex>?) {
        // A null soldOutList counts as 0 and is passed on as an empty list. shoppingCart must not
        // be null, because the !! throws while the positive button is being built, before the
        // dialog shows. The neutral button has no listener.
        AlertDialog.Builder(requireContext())
            .setMessage(getString(R.string.shoppingcart_has_soldout, soldOutList.orEmpty().size.toString()))
            .setPositiveButton(getString(R.string.shoppingcart_continue), CheckSaleItemsClickListener(this, shoppingCart!!, soldOutList.orEmpty()))
            .setNeutralButton(getString(R.string.shoppingcart_cancel), null)
            .show()
    }

    @SuppressLint("StringFormatInvalid")
    override fun showUnderLimitError(priceLimit: BigDecimal?) {

        // The limit is formatted without a currency symbol before it is put into the message. A
        // null limit is passed to PriceFormatHelper as it is.
        val price = PriceFormatHelper.create(priceLimit)
        price.withoutSymbol = true
        val message = getString(
            R.string.shoppingcart_totalprice_undershippinglimit,
            price.toString()
        )

        showBottomError(message)
    }

    @SuppressLint("StringFormatInvalid")
    override fun showOverLimitError(priceLimit: BigDecimal?) {
        // Same formatting as showUnderLimitError, but with the over-limit message. Both show the
        // text through showBottomError.
        val price = PriceFormatHelper.create(priceLimit)
        price.withoutSymbol = true
        val message = getString(
            R.string.shoppingcart_totalprice_overshippinglimit,
            price.toString()
        )

        showBottomError(message)
    }

    /**
     * Only the colors change here. isEnabled stays as it was, and only disableNextStep stops the
     * button from reacting to clicks.
     */
    private fun showBottomError(error: String) {
        mBottomErrorText.visibility = View.VISIBLE
        mBottomErrorText.text = error

        mShoppingCartBottomNextStep.setBackgroundColor(ContextCompat.getColor(mContext, AppR.color.shoppingcart_non_use_next_step))
        mShoppingCartBottomNextStep.setTextColor(ContextCompat.getColor(mContext, R.color.cms_color_white))
    }

    override fun showBubbleHint(message: String) {

        // While the empty cart is shown, the hint stays hidden whatever message arrives. This
        // keeps it from covering the empty view.
        if (mEmptyView.visibility == View.VISIBLE) {
            mBubbleHintLayout.visibility = View.GONE
        } else {
            mBubbleHintLayout.visibility = View.VISIBLE

            val textView = mBubbleHintLayout.findViewById<View>(R.id.bottom_right_bubble_hint_message) as TextView
            textView.text = message
            val imageView = mBubbleHintLayout.findViewById<View>(R.id.bubble_hint_triangle_down) as ImageView
            // The outline provider is set again on every call. It gives the triangle image a shape
            // for its outline.
            imageView.outlineProvider = TriangleOutlineProvider()
        }
    }

    override fun hideProgressView() {
        mProgressBarView.visibility = View.GONE
    }

    override fun removeItem(wrapper: ShoppingCartItem?, optionalTypeDef: String?, optionalTypeId: Int, typeId: Int) {
        // A null wrapper throws IllegalArgumentException before any request is made.
        requireNotNull(wrapper)

        // Only a successful response reaches this callback. It tells the presenter which row is
        // gone, refreshes the cart count and records the removal with the item's id, SKU and
        // quantity.
        val callback = object : UrlCallback {
            override fun onUrlReceived(result: String) {
                presenter.onItemRemoved(wrapper, typeId)
                fetchCartData()

                // GA
                AnalyticsEvents.trackEventWithLabel(
                    getString(AppR.string.ga_data_category_shopingcart),
                    getString(AppR.string.ga_data_action_shoppingcart_delete),
                    wrapper.salePageId.toString()
                )

                // FA
                AnalyticsEvents.removeFromCart(
                    wrapper.salePageId.toString(),
                    wrapper.title,
                    wrapper.totalPayment?.toDouble(), wrapper.saleProductSKUId.toString(), wrapper.skuPropertyDisplay, wrapper.qty.toLong()
                )
            }
        }

        // This uses AppConfig.shopId directly, while moveToFavorites uses shopId.
        val shopId = AppConfig.shopId
        // optionalTypeDef and optionalTypeId come from the caller unchanged and go into the
        // removal request alongside the SKU and group sequence.
        val disposable = TorlaNixApiClient.removeShoppingCartItem(
            shopId,
            wrapper.salePageId,
            wrapper.saleProductSKUId,
            wrapper.salePageGroupSeq,
            optionalTypeDef,
            optionalTypeId
        ).subscribeWith(DetailStringSubscriber(this, callback))
        disposables.compositeDisposable.add(disposable)
    }

    override fun moveToFavorites(wrapper: ShoppingCartItem?, optionalTypeDef: String?, optionalTypeId: Int, typeId: Int) {
        requireNotNull(wrapper)

        // Runs only after both chained requests succeed. It adds the sale page to the local
        // favorite store, posts the "onTraceItemAddOrRemoveSuccess" event on the default EventBus,
        // removes the row through the presenter and refreshes the count.
        val listener = object : SuccessListener {
            override fun onSuccess() {
                favoriteStore.add(wrapper.salePageId)
                EventBus.getDefault().post("onTraceItemAddOrRemoveSuccess")
                presenter.onItemRemoved(wrapper, typeId)
                fetchCartData()

                // GA
                AnalyticsEvents.trackEventWithLabel(
                    getString(AppR.string.ga_data_category_favorite_shoppingcart),
                    getString(SharedR.string.ga_data_action_favorite_add_trace),
                    wrapper.salePageId.toString()
                )

                // FA
                AnalyticsEvents.addToWishlist(
                    wrapper.salePageId.toString(),
                    wrapper.title,
                    wrapper.totalPayment?.toDouble(),
                    getString(R.string.fa_shopping_cart)
                )
                AnalyticsEvents.removeFromCart(
                    wrapper.salePageId.toString(),
                    wrapper.title,
                    wrapper.totalPayment?.toDouble(),
                    wrapper.saleProductSKUId.toString(),
                    wrapper.skuPropertyDisplay, wrapper.qty.toLong()
                )
            }
        }

        // The local copies the inherited shopId property. The same value goes to both chained
        // requests.
        val shopId = shopId
        // The trace insert runs first. flatMap hands its result to SalePageRequestFunction, which
        // carries the removal parameters, so the cart removal starts only after the insert has
        // emitted.
        val disposable = TorlaNixApiClient.insertTraceSalePage(
            shopId,
            wrapper.salePageId
        ).flatMap(
            SalePageRequestFunction(
                this,
                shopId,
                wrapper.salePageId,
                wrapper.saleProductSKUId,
                wrapper.salePageGroupSeq,
                optionalTypeDef,
                optionalTypeId
            )
        ).subscribeWith(SuccessSubscriber(this, listener))
        disposables.compositeDisposable.add(disposable)
    }

    override fun hideRetailStoreInfo() {
        mRetailStoreInfo.visibility = View.GONE
        // The bubble hint is hidden together with the selector because it lives in a separate
        // layout outside the selector view.
        mRetailStoreInfo.hideBubbleHint()
    }

    override fun showTwoButtonDialog(message: String, positiveClick: DialogInterface.OnClickListener?, neutralClick: DialogInterface.OnClickListener?) {
        UiHelper.showMessageWithHomeDialog(
            requireContext(),
            message,
            positiveClick,
            neutralClick
        )
    }

    override fun showRetailStoreInfo(wrapper: RetailStoreShippingWrapper) {

        // The selector is always updated. The bubble hint is then suppressed if the empty cart is
        // showing.
        mRetailStoreInfo.updateView(wrapper)

        if (mEmptyView.visibility == View.VISIBLE) {
            mRetailStoreInfo.hideBubbleHint()
        }
    }

    override fun showCartLoadError() {
        // The OK button asks the presenter to refresh and then rebinds every row of the current
        // list.
        UiHelper.showMessageWithSingleButton(
            requireContext(),
            getString(R.string.shoppingcart_step1_api_error_message),
            false,
            getString(R.string.ok),
            DialogInterface.OnClickListener { dialog, which ->
                presenter.onRefresh()
                mAdapter.notifyDataSetChanged()
            }
        )
    }

    override fun showNoSpaceError() {
        mBottomErrorNoSpaceText.visibility = View.VISIBLE
        mBottomErrorNoSpaceText.text = getString(R.string.shoppingcart_bottom_error_nospace)
    }

    override fun submitQuantity(wrapper: ShoppingCartItem?, quantity: Int) {
        // A null wrapper throws IllegalArgumentException before any request is made.
        requireNotNull(wrapper)
        val callback = object : ResultCallback {
            override fun onComplete() {
                // The quantity argument is written into the wrapper only here, once the server has
                // answered. The request itself carries wrapper.qty.
                wrapper.setQuantity(quantity)
                hideProgressView()
            }

            override fun onFailure(returnCode: ReturnCode) {

                // ApiCode.API0001 makes the presenter drop the sale page and reload the cart. Any
                // other code still stores the quantity, hides the progress and shows the server
                // message.
                if (ApiCode.API0001.name == returnCode.ReturnCode) {
                    presenter.removeSalePage(wrapper)
                    mAdapter.notifyDataSetChanged()

                    presenter.onReloadRequested()
                } else {
                    wrapper.setQuantity(quantity)
                    hideProgressView()
                    UiHelper.showDialogWithDefaults(this@ShoppingCartDaldeNexFragment, returnCode.Message)
                }
            }
        }

        val value = ShoppingCartUpdateQtyValue()
        value.SalePageId = wrapper.salePageId
        value.ShopId = AppConfig.shopId
        value.SaleProductSKUId = wrapper.saleProductSKUId
        value.SalePageGroupSeq = wrapper.salePageGroupSeq
        value.Qty = wrapper.qty
        // A points-pay pair is sent with "PointsPay" and its pointsPayId. Any other item is sent
        // with an empty string and 0.
        value.OptionalTypeDef = if (wrapper.isPointsPayPair) "PointsPay" else ""
        value.OptionalTypeId = if (wrapper.isPointsPayPair) wrapper.pointsPayId else 0
        // The value is serialized with the shared Gson instance, and updateItemQty receives the
        // JSON string.
        val json = ApiUrls.gson.toJson(value)
        val disposable = ShoppingCartApiClient.updateItemQty(json).subscribeWith(ReturnCodeSubscriber(this, callback))
        disposables.compositeDisposable.add(disposable)
    }

    internal fun refreshItemIfNeeded(typeId: Int, position: Int) {
        when (typeId) {
            // These type ids are exactly the ones onItemMoved passes to showItemOptions for
            // swiped items. The swiped row was pulled aside by ItemSwipeCallback, so when the
            // dialog is cancelled notifyItemChanged rebinds it back into place. Any other id,
            // including a viewType from onItemSelect, leaves the list untouched.
            3, 4, 7, 17, 25, 27, 28, 29 -> {
                mAdapter.notifyItemChanged(position)
            }

            else -> {
            }
        }
    }

    override fun showItemOptions(wrapper: ShoppingCartItem?, typeId: Int, position: Int) {
        requireNotNull(wrapper)
        // Delete and move-to-favorites get SaleItemActionListener instances with indexes 0 and 1
        // and the same typeId and wrapper. The cancel button and dismissing the dialog both hide
        // the progress and restore a swiped row, so a back press behaves like cancel.
        UiHelper.showSalePageOptionDialog(
            requireContext(),
            wrapper.title,
            getString(R.string.shoppingcart_delete),
            SaleItemActionListener(0, typeId, this, wrapper),
            getString(R.string.shoppingcart_move_to_fav),
            SaleItemActionListener(1, typeId, this, wrapper),
            getString(R.string.shoppingcart_cancel),
            DialogInterface.OnClickListener { dialog, which ->
                hideProgressView()
                refreshItemIfNeeded(typeId, position)
            },
            DialogInterface.OnCancelListener {
                hideProgressView()
                refreshItemIfNeeded(typeId, position)
            }
        )
    }

    override fun showShippingNotSelected() {
        UiHelper.showDialogWithDefaults(
            this,
            getString(R.string.shoppingcart_not_selected_shipping_message)
        )
    }

    override fun showRetryView() {
        // Rebuilds the whole host activity, and with it this fragment and its view.
        activity?.recreate()
    }

    override fun hideNoSpaceError() {
        mBottomErrorNoSpaceText.visibility = View.GONE
    }

    /**
     * Every cart section and footer is hidden and the empty view is shown. The progress bar is
     * hidden last through hideProgressView.
     */
    override fun showEmptyView() {
        mTopLayout.visibility = View.GONE
        mRecyclerView.visibility = View.GONE
        mBottomLayout.visibility = View.GONE
        shippingFooterController.cartFooterLayout.visibility = View.GONE
        shippingFooterController.sheetDialog.visibility = View.GONE
        hideBubbleHintPanel()
        mRetailStoreInfo.visibility = View.GONE
        mRetailStoreInfo.hideBubbleHint()
        // Making the empty view visible also affects showBubbleHint and showRetailStoreInfo,
        // which both check it before showing hints.
        mEmptyView.visibility = View.VISIBLE

        // The divider reference may be null, so it is hidden through a safe call.
        mFooterLoyaltyPoint.dividerView?.visibility = View.GONE
        mFooterLoyaltyPoint.visibility = View.GONE

        hideProgressView()
    }

    override fun hideBubbleHintPanel() {

        mBubbleHintLayout.visibility = View.GONE
    }

    override fun showConfirmDialog(message: String?, listener: DialogInterface.OnClickListener?) {
        UiHelper.showMessageWithOkDialog(
            requireContext(),
            message,
            listener
        )
    }

    override fun showProgressView() {
        mProgressBarView.visibility = View.VISIBLE
    }

    // The checkout view is reloaded next: its progress view shows until the cart is rendered again.
    override fun refreshCheckoutView() {
        showProgressView()
    }

    // With no disabled-step message to show, the cart's promotions show without the bubble hint.
    override fun clearBubbleHint() {
        hideBubbleHintPanel()
    }

    override fun showProgress() {
        showProgressView()
    }

    // The cart's lines are shown again after a sale page of it changed.
    override fun updateCartContentsForSalePageChanged() {
        mAdapter.notifyDataSetChanged()
    }

    // The presenter draws the page again from the cart it holds.
    override fun renderPageContentsForSalePageChanged() {
        presenter.showProgress()
    }

    // A message of the cart's promotions shows in the bubble hint; none shows the promotions without it.
    override fun updatePromotionMessages(message: String?) {
        // Both null and "" clear the hint. Any other text goes to showBubbleHint, which still
        // hides it while the empty view is visible.
        if (message.isNullOrEmpty()) {
            clearBubbleHint()
        } else {
            showBubbleHint(message)
        }
    }

    // The cart's rules that it breaks (overweight, a shipping type its items can't take) show in the top bar.
    override fun showShoppingCartRules(shoppingCart: ShoppingCartV4?) {
        // A null cart renders nothing, so the top bar keeps what it showed before.
        shoppingCart?.let { renderCart(it) }
    }

    override fun showUnmappingItemsViewForSalePageChanged() {
        mShoppingCartTopBar.showContainer()
    }

    override fun showOverweightMessageForSalePageChanged() {
        mShoppingCartTopBar.showContainer()
    }

    // The footer with the cart's total.
    override fun showPriceInformation() {
        shippingFooterController.cartFooterLayout.visibility = View.VISIBLE
    }

    /**
     * The shopping cart argument is not read; only the retail store info is hidden.
     */
    override fun showAvailableCheckoutOptions(shoppingCart: ShoppingCartV4?) {
        hideRetailStoreInfo()
    }

    // The cart passed every check: the order goes on to its next step.
    override fun updateCart(shoppingCart: ShoppingCartV4) {
        // The presenter calls this once the cart has passed its checks. It goes straight to
        // onSubmitOrderSuccess, which records analytics and opens the delivery step.
        onSubmitOrderSuccess(shoppingCart)
    }

    override fun getCheckoutViewData(): ShippingFooterView {

        return shippingFooterController
    }

    override fun enableNextStep() {
        // The theme's primary style is applied before the button is enabled again, replacing the
        // grey background from disableNextStep or showBottomError.
        ThemeColorManager.getInstance().applyPrimaryButton(mShoppingCartBottomNextStep)
        mShoppingCartBottomNextStep.isEnabled = true
    }

    override fun disableNextStep() {

        // The same grey is passed as both tint colors, so the round-corner background looks the
        // same in every state.
        val drawable = UiHelper.createTintedDrawable(
            AppR.drawable.bg_round_corner_submit_btn,
            ContextCompat.getColor(mContext, AppR.color.shoppingcart_non_use_next_step),
            ContextCompat.getColor(mContext, AppR.color.shoppingcart_non_use_next_step)
        )

        mShoppingCartBottomNextStep.background = drawable
        mShoppingCartBottomNextStep.setTextColor(
            ContextCompat.getColor(
                mContext,
                R.color.cms_color_white
            )
        )
        // The button is disabled as well as greyed out, so onCheckoutClick cannot run.
        // enableNextStep turns it back on.
        mShoppingCartBottomNextStep.isEnabled = false
    }

    override fun onDataChanged() {

        // The selected rows are counted through the presenter, and a SpaceItem is placed right
        // after them. With a count of 2 the presenter gets index 3 and the adapter is told a row
        // was inserted at 3. A count of 0 changes nothing.
        val count = presenter.countSelectedItems(16, 13)

        if (count > 0) {
            presenter.onShippingTypeChanged(count + 1, SpaceItem(activity))
            mAdapter.notifyItemInserted(count + 1)
        }
    }

    override fun onRefreshRequested() {
        // Works like onDataChanged but counts with a single argument and inserts a MarginItem.
        // With a count of 4 the row goes to index 5.
        val count = presenter.countSelectedItems(13)
        if (count > 0) {
            presenter.onShippingTypeChanged(count + 1, MarginItem(activity))
            mAdapter.notifyItemInserted(count + 1)
        }
    }

    override fun onClose() {
        // Closing the buy-extra view asks the presenter to refresh the cart.
        presenter.onRefresh()
    }

    override fun showLoyaltyPointFooter(data: LoyaltyPointFooterData?, onDataChanged: (Boolean, BigDecimal, BigDecimal) -> Unit) {
        // data must not be null, because !! throws NullPointerException. The footer calls
        // onDataChanged with its flag and two amounts.
        mFooterLoyaltyPoint.setData(data!!)
        mFooterLoyaltyPoint.setOnDataChanged(onDataChanged)
    }

    override fun showCannotShipDialog() {
        showConfirmDialog(
            getString(R.string.shoppingcart_can_not_shipping_message),
            DialogInterface.OnClickListener { dialogInterface, _ ->
                mRecyclerView.smoothScrollToPosition(0)
            }
        )
    }

    override fun isSupported(): Boolean {
        // Returns true and closes the shipping sheet when it is open. Otherwise it clears the
        // stored preview shipping type and returns false, after which canUseLoadedBuyExtra may
        // reuse loaded data again.
        val isShowing = shippingFooterController.sheetDialog.isShowing()

        if (isShowing) {
            shippingFooterController.sheetDialog.hideSheet()
        } else {
            ShoppingCartPrefs.getInstance(mContext).setCurrentPreviewType(null)
        }

        return isShowing
    }

    override fun renderCart(shoppingCartV4: ShoppingCartV4) {

        // The message type is taken from the cart. The when has no else, so any type not listed
        // here leaves the top bar unchanged.
        when (CheckoutMessageView.CartMessageType.fromShoppingCartV4(shoppingCartV4)) {
            CheckoutMessageView.CartMessageType.NoMessage -> {
                mShoppingCartTopBar.container.visibility = View.GONE
                mShoppingCartTopBar.decoView.visibility = View.GONE
            }

            CheckoutMessageView.CartMessageType.Overweight -> {
                val message = shoppingCartV4.shoppingCartData?.overweight?.overweightMessage

                // With an empty overweight message the method returns early and the top bar keeps
                // its previous state.
                if (message.isNullOrEmpty()) {
                    return
                }

                mShoppingCartTopBar.messageView.text = message
                mShoppingCartTopBar.showContainer()
            }

            CheckoutMessageView.CartMessageType.Unmapping -> {
                val typeDef: DisplayShippingType = shoppingCartV4.shoppingCartData.selectedCheckoutShippingTypeGroup
                // The group's own name is used when it is set. Otherwise the wording comes from
                // ShippingType for the group's shippingProfileTypeDef.
                val typeDefName: CharSequence = if (StringUtils.isEmpty(typeDef.name)) {
                    ShippingType.from(typeDef.shippingProfileTypeDef).getWording(mShoppingCartTopBar.container.context)
                } else {
                    typeDef.name
                }

                val spannableNameText = SpannableString(typeDefName)
                val color = ContextCompat.getColor(mShoppingCartTopBar.container.context, R.color.cms_color_regularRed)
                // The span covers the whole name, from 0 to its length. EXCLUSIVE_EXCLUSIVE keeps
                // the red from spreading to text joined on either side.
                spannableNameText.setSpan(ForegroundColorSpan(color), 0, spannableNameText.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

                // TextUtils.concat keeps spans, so the result is phase one, then the red shipping
                // name, then phase two.
                val textWithStoreName = TextUtils.concat(
                    mShoppingCartTopBar.container.context.getString(R.string.shoppingcart_top_error_text_phase_one),
                    spannableNameText,
                    mShoppingCartTopBar.container.context.getString(
                        R.string.shoppingcart_top_error_text_phase_two
                    )
                )

                mShoppingCartTopBar.messageView.text = textWithStoreName
                mShoppingCartTopBar.showContainer()
            }
        }
    }

    override fun onSubmitOrderSuccess(shoppingCart: ShoppingCartV4) {

        AnalyticsEvents.trackEventWithLabel(
            getString(AppR.string.ga_category_shoppingcart),
            getString(AppR.string.ga_btn_press),
            getString(AppR.string.ga_lable_shoppingcart_next_step)
        )

        // Facebook
        val salePageIds = AnalyticsEvents.getSalePageIds(shoppingCart)
        val salePageValues = AnalyticsEvents.getSalePageTitles(shoppingCart)
        // Checkout-start analytics take the ids and titles of the cart's sale pages, the currency,
        // the total quantity and the cart itself.
        FacebookEvents.trackInitiatedCheckout(
            this.context,
            AnalyticsEvents.toJsonArray(salePageIds),
            AnalyticsEvents.buildProductList(salePageValues, salePageIds),
            AnalyticsEvents.currency,
            shoppingCart.shoppingCartData.totalQty,
            shoppingCart
        )

        // One begin-checkout event is logged for each line item in each sale page group, with its
        // SKU, quantity and total payment.
        for (data in shoppingCart.shoppingCartData.salePageGroupList) {
            for (both in data.telreMex) {
                AnalyticsEvents.firebaseTracker.logBeginCheckout(
                    both.salePageId.toString(),
                    both.title,
                    both.saleProductSKUId.toString(),
                    both.skuPropertyDisplay,
                    both.qty.toLong(),
                    both.totalPayment.toDouble(),
                    AnalyticsEvents.currency
                )
            }
        }

        AnalyticsEvents.gaTracker.trackBeginCheckout(shoppingCart, AnalyticsEvents.currency)

        // The delivery step is pushed into the same content frame and added to the back stack, so
        // back returns to this cart and onResume runs again.
        val fragment = CheckoutDeliveryFragment()
        val navigation = FragmentNavigation()
        navigation.mode = FragmentNavigation.BackStackMode.AddStack
        navigation.fragment = fragment
        navigation.tag = ShoppingCartDaldeNexFragment::class.java.simpleName
        navigation.containerId = R.id.shoppingcart_content_frame
        navigation.onAttach(activity)
    }
}
