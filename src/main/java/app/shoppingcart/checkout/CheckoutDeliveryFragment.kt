/*
 * Shows the checkout-and-delivery step of the shopping cart. It inflates a layout with shipping
 * and payment radio lists, a summary, a footer and a next-step button, then renders whatever
 * arrives through its CheckoutView methods. User actions flow the other way: radio picks and the
 * next-step button go to a CheckoutPresenter, while declaration, bank-list and payment pages are
 * pushed as fragments into the cart's content frame. onAttach must run before onCreate and
 * onCreateView, because it sets the context and the API client those steps read.
 */
package app.shoppingcart.checkout

import android.annotation.SuppressLint
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Typeface
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.annotation.ColorInt
import androidx.appcompat.app.AlertDialog
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.fragment.app.Fragment
import com.torlanix.data.model.apiresponse.ReturnCode
import com.torlanix.data.model.shoppingcart.v4.ShopPayTypeDisplaySettingDetail
import com.torlanix.data.model.shoppingcart.v4.ShopShippingTypeDisplaySettingDetail
import com.torlanix.data.model.shoppingcart.v4.ShoppingCartData
import com.torlanix.data.model.shoppingcart.v4.StatisticsTypeDef
import com.torlanix.module.shoppingcart.ui.ShoppingCartActivity
import com.torlanix.module.shoppingcart.ui.checkoutanddelivery.SummaryLayout
import com.torlanix.module.shoppingcart.ui.checkoutanddelivery.checkoutlist.CheckoutListView
import com.torlanix.module.shoppingcart.ui.checkoutanddelivery.shippinglist.ShippingListView
import com.torlanix.module.shoppingcart.ui.daldenex.ShoppingCartDaldeNexFragment
import com.torlanix.views.ProgressBarView
import app.core.ResourceIds2
import app.cart.filter.ColorRes2
import app.cart.filter.LayoutIds
import app.cart.filter.StringRes2
import app.cart.filter.ViewIds
import app.cart.filter.ShoppingCartModule
import app.resources.string.ColorResIds
import app.shoppingcart.activityhelpers.ShoppingCartContract
import app.shoppingcart.callbacks.CartListener
import app.shoppingcart.pricing.PromotionStore
import app.payment.tappay.GooglePayHelper
import app.payment.tappay.PaymentProvider
import app.payment.tappay.PaymentProviderHolder
import e.a.shipping.ShippingType
import app.shipping.radio.ShippingRadioCallback
import app.shipping.radio.ShippingRadioView
import app.shipping.radio.ShippingTypeListView
import app.shipping.radio.ShippingTypeView
import app.checkout.radio.BaseBubbleLayout
import app.checkout.radio.BubbleClickHandler
import app.checkout.radio.BubbleDismissAction
import app.checkout.radio.CheckoutRadioBubbleView
import app.checkout.radio.CheckoutRadioListener
import app.checkout.radio.CheckoutRadioView
import shoppingcart.declaration.AfteeDeclarationFragment
import shoppingcart.declaration.offlinepay.OfflinePayDeclarationFragment
import app.payment.molpay.ShoppingCartPaymentFragment
import app.shoppingcart.payment.web.PaymentWebFragment
import app.installment.InstallmentBankListFragment
import app.cms.action.ContentRoute
import app.navigation2.FragmentNavigation
import app.navigation2.Navigator
import app.price.PriceFormatHelper
import app.settings.AppConfig
import app.config.model.PaymentMethod
import app.theme.ThemeColorManager
import app.theme.UiHelper
import app.ui.BaseFragment
import app.analytics2.AnalyticsEvents
import app.util.StringUtils
import java.math.BigDecimal

/**
 * Implements CheckoutView, the interface the presenter is built with; onCreate passes this
 * fragment to CheckoutPresenter, and the CheckoutView overrides below are how screen changes
 * arrive.
 */
class CheckoutDeliveryFragment : BaseFragment(), CheckoutView {
    /**
     * Display settings copied from ShoppingCartActivity in onAttach. They stay null under any
     * other host, and showShippingList and showPayTypes then bind rows with an empty list through
     * orEmpty.
     */
    private var shippingDetails: List<ShopShippingTypeDisplaySettingDetail>? = null
    private var payTypeDetails: List<ShopPayTypeDisplaySettingDetail>? = null
    /**
     * Holds the GooglePayHelper created in checkPayReadiness; no other method here assigns it.
     */
    private var paymentManager: PaymentProvider? = null

    /**
     * Built in onCreate, so lifecycle steps before onCreate, such as onAttach, must not touch it.
     */
    private lateinit var presenter: ShoppingCartView
    /**
     * API client taken from ShoppingCartModule in onAttach and handed to CheckoutPaymentHelper
     * when the presenter is built.
     */
    private lateinit var dataManager: app.module.api.config.ShoppingCartView
    /**
     * Set in onAttach; every use of context in this class reads this field.
     */
    private lateinit var context: Context
    /**
     * Set in onActivityCreated only when the activity implements CartListener. While it is null,
     * showToast drops its message and the OK button of showError cancels the dialog instead of
     * navigating.
     */
    private var errorListener: CartListener? = null
    /**
     * Root of the inflated layout; every child view field below is looked up from it in
     * onCreateView.
     */
    private lateinit var view: View

    /*为跟付款方式相更新*/
    private lateinit var checkoutListView: CheckoutListView
    private lateinit var progressBar: ProgressBarView

    /*运送方式相关*/
    private lateinit var shippingListView: ShippingListView
    private lateinit var summaryLayout: SummaryLayout

    private lateinit var nextStepButton: Button
    private lateinit var displayMessage: TextView

    private lateinit var overseaSummary: LinearLayout

    private lateinit var overseaSummaryArea: TextView

    private lateinit var overseaSummaryWeight: TextView

    private lateinit var step2Text: TextView

    private lateinit var step2Progress: View

    /**
     * Footer views, filled in by showTotalPayment.
     */
    private lateinit var footerLayout: ConstraintLayout
    private lateinit var footerTotalPaymentTitle: TextView
    private lateinit var footerTotalPayment: TextView
    private lateinit var iconOverseasOpenSheet: TextView
    private lateinit var iconOverseas: TextView
    private lateinit var footerShippingAreaTitle: TextView
    private lateinit var footerShippingArea: TextView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // onAttach has already run at this point, so dataManager is initialised when the payment
        // helper is constructed.
        presenter = CheckoutPresenter(this, CheckoutPaymentHelper(dataManager))
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        view = inflater.inflate(LayoutIds.shoppingcart_checkout_delivery, container,
            false)

        checkoutListView = view.findViewById(ViewIds.shoppingcart_checkout_view)
        progressBar = view.findViewById(ViewIds.shoppingcart_checkout_and_delivery_progressbar)
        shippingListView = view.findViewById(ViewIds.shoppingcart_shipping_view)
        summaryLayout = view.findViewById(ViewIds.shoppingcart_shipping_summary)
        nextStepButton = view.findViewById(ViewIds.shoppingcart_next_step_button)
        displayMessage = view.findViewById(ViewIds.shoppingcart_display_message)
        overseaSummary = view.findViewById(ViewIds.shoppingcart_oversea_summary)
        overseaSummaryArea = view.findViewById(ViewIds.shoppingcart_oversea_summary_area_msg)
        overseaSummaryWeight = view.findViewById(ViewIds.shoppingcart_oversea_summary_weight_msg)
        step2Text = view.findViewById(ViewIds.tv_shoppingcart_step2)
        step2Progress = view.findViewById(ViewIds.view_shoppingcart_step2_progress)

        footerTotalPaymentTitle = view.findViewById(ViewIds.footer_total_payment_title)
        footerTotalPayment = view.findViewById(ViewIds.footer_total_payment)
        footerShippingArea = view.findViewById(ViewIds.footer_shipping_area)
        iconOverseasOpenSheet = view.findViewById(ViewIds.icon_overseas_open_sheet)
        iconOverseas = view.findViewById(ViewIds.icon_overseas)
        footerShippingAreaTitle = view.findViewById(ViewIds.footer_shipping_area_title)
        footerLayout = view.findViewById(ViewIds.shopping_cart_footer_layout)

        // The regular red is passed to getMoneyColor, and the step-2 label and progress bar get
        // the same resulting colour.
        step2Text.setTextColor(ThemeColorManager.getInstance().getMoneyColor(ContextCompat.getColor(context, ColorRes2.cms_color_regularRed)))
        step2Progress.setBackgroundColor(ThemeColorManager.getInstance().getMoneyColor(ContextCompat.getColor(context, ColorRes2.cms_color_regularRed)))

        ThemeColorManager.getInstance().applyPrimaryButton(nextStepButton)
        // This button only triggers payment; the payment logic itself runs in the presenter.
        nextStepButton.setOnClickListener { presenter.startPayment() }

        // This listener is given to CheckoutRadioView rows in showPayTypes. Promotion picks go to
        // the presenter, while the other three actions open screens directly from here.
        checkoutListView.onCheckoutViewItemClickListener = object : CheckoutRadioListener {
            override fun onPromotionSelected(pos: Int, promotionId: Long) {
                // The presenter receives the row position and promotion id exactly as the row
                // reports them.
                presenter.selectPayType(pos, promotionId)
            }

            override fun onAgreementClicked() {
                val det = AfteeDeclarationFragment()

                // The declaration page is added in AddStack mode into the cart content frame,
                // under the back-stack name of ShoppingCartDaldeNexFragment.
                val navigation = FragmentNavigation().apply {
                    mode = FragmentNavigation.BackStackMode.AddStack
                    fragment = det
                    backStackName = ShoppingCartDaldeNexFragment::class.java.simpleName
                    containerId = ViewIds.shoppingcart_content_frame
                }
                navigation.onAttach(activity)
            }

            override fun onCustomOfflinePaymentClicked() {
                // Uses the same navigation as onAgreementClicked, but opens the offline-payment
                // declaration page.
                val det = OfflinePayDeclarationFragment()

                val navigation = FragmentNavigation().apply {
                    mode = FragmentNavigation.BackStackMode.AddStack
                    fragment = det
                    backStackName = ShoppingCartDaldeNexFragment::class.java.simpleName
                    containerId = ViewIds.shoppingcart_content_frame
                }
                navigation.onAttach(activity)
            }

            override fun onBanksClicked(pos: Int, payTypeItem: PayTypeItem) {
                val activity = activity

                val payType = payTypeItem.displayPayType
                // The row's displayPayType travels to the bank list as a parcelable under the
                // extra key below.
                val bundle = Bundle().apply {
                    putParcelable("com.extra.shopinstallmentlist", payType)
                }

                ContentRoute.create(InstallmentBankListFragment::class.java).apply {
                    extras = bundle
                }.onAttach(activity)
            }
        }

        // This listener is shared with ShippingRadioView rows in showShippingList;
        // ShippingTypeListView rows receive shippingListView itself instead.
        shippingListView.onShippingViewItemClickListener = object: ShippingRadioCallback {

            override fun onShippingSelected(deliveryTypeId: Int) {
                presenter.selectDeliveryType(deliveryTypeId)
            }

            override fun onDeliveryChanged(pos: Int, detail: ShippingTypeItem) {
                presenter.selectShippingTypeGroup(pos)
            }

            override fun onDeliveryEdit(pos: Int, item: ShippingTypeItem) {
                // Logs an analytics event first, then opens the delivery-option screen for
                // position pos.
                val event = getString(ResourceIds2.ga_shoppingcart_checkout_and_delivery)
                val action = getString(ResourceIds2.ga_btn_press)
                val message = getString(ResourceIds2.ga_shoppingcart_other_option)
                AnalyticsEvents.trackEventWithLabel(event, action, message)
                Navigator.openShoppingCartDeliveryOption(activity, pos)
            }
        }

        return view
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        val activity = activity
        // The presenter gets the activity as its delegate only when the activity implements
        // ShoppingCartContract; otherwise setDelegate is never called.
        if (activity is ShoppingCartContract) {
            presenter.setDelegate(activity)
        }
        if (activity is CartListener) {
            errorListener = activity
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        this.context = context
        // The module component is cast to PromotionStore; if it is any other type, the cast throws
        // and attaching fails.
        dataManager = (ShoppingCartModule.getInstance().component as PromotionStore).apiClient
        // The settings are read once here; later changes on the activity are not seen until the
        // fragment attaches again.
        if (context is ShoppingCartActivity) {
            shippingDetails = context.shippingTypeSettings
            payTypeDetails = context.payTypeSettings
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // onDestroyView, onResume and onStop all forward the lifecycle to the presenter after the
        // super call.
        presenter.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        presenter.onResume()
    }

    override fun onStart() {
        super.onStart()
        // The title and all four analytics calls run on every start, not once, so each start sends
        // these events again.
        setTitleRes(StringRes2.shoppingcart_checkout_and_delivery)
        AnalyticsEvents.trackScreen(getString(ResourceIds2.ga_shoppingcart_checkout_and_delivery_page))
        AnalyticsEvents.trackScreenView(getString(StringRes2.fa_shopping_cart), null, null, false)
        AnalyticsEvents.trackCheckoutProgress(2, getString(StringRes2.fa_confirm_cart_list))
    }

    override fun onStop() {
        super.onStop()
        presenter.onStop()
    }

    override fun setLoading(value: Boolean) {
        // The bar uses GONE rather than INVISIBLE when hidden, so it takes no layout space.
        if (value) {
            progressBar.visibility = View.VISIBLE
        } else {
            progressBar.visibility = View.GONE
        }
    }

    override fun showError(message: String) {
        // Index 0 builds the OK action and index 1 builds the go-home action;
        // CheckoutDialogClickListener decides what each one does.
        val okListener = CheckoutDialogClickListener(0, this)
        val goHomeListener = CheckoutDialogClickListener(1, this)

        UiHelper.showAlertDialogWithOptions(activity, null, message,
            getString(ResourceIds2.ok), okListener,
            getString(StringRes2.shoppingcart_go_home), goHomeListener, false, null)
    }

    override fun showShippingList(data: List<ShippingTypeItem>) {
        val settingDetails = shippingDetails
        // The whole list is rebuilt on each call. Old rows are removed, then a bold title and a
        // freshly inflated radio group are added, and the group is attached only after every row
        // is in it.
        shippingListView.removeAllViews()
        val titleView = LayoutInflater.from(shippingListView.getContext()).inflate(LayoutIds.shoppingcart_delivery_title, shippingListView, false)
        titleView.findViewById<TextView>(ViewIds.delivery_title).also { text ->
            text.setTypeface(text.typeface, Typeface.BOLD)
            text.setText(StringRes2.checkout_delivery_shipping_method)
        }
        shippingListView.addView(titleView)
        val dataView = LayoutInflater.from(shippingListView.getContext()).inflate(LayoutIds.shoppingcart_delivery_data, shippingListView, false)
        val radioGroup: LinearLayout = dataView.findViewById(ViewIds.delivery_radio_group)
        ViewCompat.setElevation(radioGroup, 1f)

        data.indices.forEach { index ->
            val item = data[index].shippingType
            val shippingDef = ShippingType.from(item.shippingProfileTypeDef)
            // A shipping type whose ordinal is from 0 to 14 becomes a ShippingRadioView wired to
            // the shared click listener. An unknown type, where from() returned null, or any
            // higher ordinal falls back to ShippingTypeListView.
            val radioView: ShippingTypeView = if (shippingDef != null && shippingDef.ordinal in 0..14) {
                (ShippingRadioView(shippingListView.context)).apply { onCheckRadioClickListener = shippingListView.onShippingViewItemClickListener }
            } else {
                ShippingTypeListView(shippingListView, shippingListView.context)
            }
            // The index passed is the position in data, which is the pos that later comes back
            // through onDeliveryChanged.
            radioView.bindShippingType(index, data[index], settingDetails.orEmpty())
            radioGroup.addView(radioView)
        }
        shippingListView.addView(dataView)
    }

    override fun showPayTypes(data: List<PayTypeItem>) {
        val settingDetails = payTypeDetails
        // The list is rebuilt exactly as in showShippingList, but with the payment-method title.
        checkoutListView.removeAllViews()
        val titleView = LayoutInflater.from(checkoutListView.getContext()).inflate(LayoutIds.shoppingcart_delivery_title, checkoutListView, false)
        titleView.findViewById<TextView>(ViewIds.delivery_title).also { text ->
            text.setTypeface(text.typeface, Typeface.BOLD)
            text.setText(StringRes2.shoppingcart_checkout_method)
        }
        checkoutListView.addView(titleView)
        val dataView = LayoutInflater.from(checkoutListView.getContext()).inflate(LayoutIds.shoppingcart_delivery_data, checkoutListView, false)
        val radioGroup: LinearLayout = dataView.findViewById(ViewIds.delivery_radio_group)
        ViewCompat.setElevation(radioGroup, 1f)

        data.indices.forEach { index ->
            val item = data[index].displayPayType
            // item.statisticsTypeDef is compared with the value of each listed StatisticsTypeDef.
            // Matching rows become a CheckoutRadioView with bubble show and dismiss handlers and
            // the shared click listener; any other value becomes a CheckoutRadioBubbleView built
            // from the list view itself.
            val radioView: BaseBubbleLayout = when (item.statisticsTypeDef) {
                StatisticsTypeDef.StorePay.value,
                StatisticsTypeDef.CreditCardInstallment.value,
                StatisticsTypeDef.CreditCardOnce.value,
                StatisticsTypeDef.ATM.value,
                StatisticsTypeDef.CashOnDelivery.value,
                StatisticsTypeDef.LinePay.value,
                StatisticsTypeDef.GlobalPay.value,
                StatisticsTypeDef.CathayPay.value,
                StatisticsTypeDef.CreditCardOnce_Stripe.value,
                StatisticsTypeDef.PXPay.value,
                StatisticsTypeDef.JKOPay.value,
                StatisticsTypeDef.ICashPay.value,
                StatisticsTypeDef.FreeOfCharge.value,
                StatisticsTypeDef.PayMe.value,
                StatisticsTypeDef.Aftee.value,
                StatisticsTypeDef.GooglePay.value,
                StatisticsTypeDef.CheckoutDotCom.value,
                StatisticsTypeDef.CustomOfflinePayment.value -> {
                    CheckoutRadioView(checkoutListView.context).apply {
                        onDesignatePaymentPromotionHintShow = BubbleClickHandler(checkoutListView)
                        onDesignatePaymentPromotionHintDismiss = BubbleDismissAction(checkoutListView)
                        setOnCheckRadioClickListener(checkoutListView.onCheckoutViewItemClickListener)
                    }
                }
                else -> {
                    CheckoutRadioBubbleView(checkoutListView, checkoutListView.getContext())
                }
            }
            // Both row kinds get the same index, item and settings, so position numbering matches
            // the data list.
            radioView.bind(index, data[index], settingDetails.orEmpty())
            radioGroup.addView(radioView)
        }
        checkoutListView.addView(dataView)
    }


    @SuppressLint("StringFormatInvalid")
    override fun showOverseaSummary(area: String, weight: BigDecimal) {
        overseaSummaryArea.text = area
        // stripTrailingZeros followed by toPlainString turns 1.500 into "1.5", and turns 100 into
        // "100" rather than "1E+2".
        overseaSummaryWeight.text = getString(StringRes2.shoppingcart_oversea_weight_msg, weight.stripTrailingZeros().toPlainString())
        overseaSummary.visibility = View.VISIBLE
    }

    override fun showMessage(message: String) {
        // Uses the single-button dialog below; its OK button forwards an empty message to
        // showToast.
        showConfirmDialog(message, DialogInterface.OnClickListener { dialog, which -> showToast("") })
    }

    /**
     * Only a positive button is shown, and the caller's listener decides what pressing it does.
     */
    override fun showConfirmDialog(message: String, clickListener: DialogInterface.OnClickListener) {
        UiHelper.showAlertDialogWithOptions(activity, null, message,
            getString(ResourceIds2.ok), clickListener,
            null, null, false, null)
    }

    override fun checkPayReadiness(typeDef: StatisticsTypeDef, cb: PaymentProvider.PayCallback) {
        // replaces the shared payment client with a new Google Pay one
        if (typeDef.ordinal == 15) {
            // The holder is cleared before the new helper is stored. For any ordinal other than
            // the one checked above, the holder is left as it is and cb is never called.
            PaymentProviderHolder.provider = null
            val provider = GooglePayHelper(context)
            PaymentProviderHolder.provider = provider
            paymentManager = provider
            provider.checkReadiness(cb)
        }
    }

    override fun showWarning(message: String) {
        // An empty message hides the warning text instead of showing a blank line.
        if (message.isNotEmpty()) {
            displayMessage.text = message
            displayMessage.visibility = View.VISIBLE
        } else {
            displayMessage.visibility = View.GONE
        }
    }

    override fun showNote(message: String) {
        // Unlike showMessage, pressing OK here only dismisses the dialog.
        showConfirmDialog(message, DismissDialogClickListener)
    }

    override fun hideOverseaSummary() {
        overseaSummary.visibility = View.GONE
    }

    override fun showOfflineToast() {
        Toast.makeText(context, context.getString(StringRes2.offline_network_disable_msg), Toast.LENGTH_SHORT).show()
    }

    override fun showAppNotInstalled(typeName: String, packageName: String) {
        val ft = DialogInterface.OnClickListener { dialog, which ->
            val uri = Uri.parse("market://details?id=$packageName")
            val intent = Intent(Intent.ACTION_VIEW, uri).apply {
                flags = Intent.FLAG_ACTIVITY_NEW_TASK
            }
            context.startActivity(intent)
        }

        (AlertDialog.Builder(context)
            .setMessage(String.format(getString(StringRes2.shoppingcart_third_party_not_install_message, typeName)))
            .setPositiveButton(getString(StringRes2.shoppingcart_third_party_not_install_confirm), ft)
            .setNegativeButton(getString(StringRes2.shoppingcart_third_party_not_install_cancel), CancelDialogClickListener)
            .setCancelable(false)
            .show()).run {
            // Dialog buttons exist only after show(), so their colours are set on the returned
            // dialog; both get the regular blue derived from ui_default.
            getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(ThemeColorManager.getInstance().getRegularBlueColor(ContextCompat.getColor(context,
                ColorResIds.ui_default)))
            getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(ThemeColorManager.getInstance().getRegularBlueColor(ContextCompat.getColor(context,
                ColorResIds.ui_default)))
        }
    }

    override fun showPayUnavailable(typeName: String) {
        // Only the Google Pay value is handled; any other typeName shows nothing.
        when (typeName) {
            StatisticsTypeDef.GooglePay.value -> {
                val message = context.getString(StringRes2.shoppingcart_google_pay_not_available)
                val positiveBtn = context.getString(StringRes2.shoppingcart_google_pay_not_available_positive_title)
                val negativeBtn = context.getString(StringRes2.shoppingcart_google_pay_not_available_negative_title)

                val listener = DialogInterface.OnClickListener { dialog, which ->
                    val paymentMethod = AppConfig.findRedirectInfo(PaymentMethod.GooglePay)
                    val packageName = paymentMethod?.packageName

                    // If no redirect info or package name is configured, the !! throws inside the
                    // try and launchIntent becomes null. The same result comes when the package
                    // has no launch activity, and in both cases pressing the button starts
                    // nothing.
                    val launchIntent = try {
                        context.packageManager.getLaunchIntentForPackage(packageName!!)
                    } catch (e: Exception) {
                        null
                    }

                    launchIntent?.run {
                        startActivity(this)
                    }
                }

                UiHelper.showAlertDialogWithOptions(requireContext(), null, message,
                    positiveBtn, listener,
                    negativeBtn, CancelDialogClickListener, false, null)

            }
        }
    }

    @get:SuppressLint("StringFormatInvalid")
    override val freeChargeHint: String get() {
        // Zero is formatted with the app's price formatter, without a currency symbol, and put
        // into the free-of-charge hint string.
        val price = PriceFormatHelper.parse(BigDecimal.ZERO).withoutSymbol().toString()
        return context.getString(StringRes2.shoppingcart_checkout_top_bar_hint_free, price)
    }

    override fun showShoppingCart(data: ShoppingCartData) {
        summaryLayout.setup(data)
    }

    override fun showReturnError(
        returnCode: ReturnCode,
        statisticsTypeDef: String,
        payClickTimes: Int,
        deliveryClickTimes: Int
    ) {
        val message = returnCode.Message
        // The error message is shown, but its only button goes on to openPaymentPage with the same
        // arguments.
        val listener = DialogInterface.OnClickListener { dialog, which -> openPaymentPage(returnCode, statisticsTypeDef, payClickTimes, deliveryClickTimes) }
        UiHelper.showAlertDialogWithOptions(activity, null, message,
            getString(StringRes2.shoppingcart_continue), listener,
            null, null, false, null)
    }

    override fun isAppInstalled(packageName: String, minVersion: Int): Boolean {
        // True only when the installed package's version is at least minVersion.
        return StringUtils.isAppInstalled(requireContext(), packageName, minVersion)
    }

    override fun openPaymentPage(returnCode: ReturnCode, statisticsTypeDef: String, payClickTimes: Int, deliveryClickTimes: Int) {
        AnalyticsEvents.setUserIdentity(activity, statisticsTypeDef)
        // The pay and delivery click counts are sent as two separate labelled events, followed by
        // a next-step event.
        AnalyticsEvents.trackEventWithLabel(getString(ResourceIds2.ga_shoppingcart_payment_and_delivery_category), getString(ResourceIds2.ga_btn_press), String.format(getString(ResourceIds2.ga_shoppingcart_pay_click_times), payClickTimes))
        AnalyticsEvents.trackEventWithLabel(getString(ResourceIds2.ga_shoppingcart_payment_and_delivery_category), getString(ResourceIds2.ga_btn_press), String.format(getString(ResourceIds2.ga_shoppingcart_delivery_click_times), deliveryClickTimes))
        AnalyticsEvents.trackEventWithLabel(getString(ResourceIds2.ga_shoppingcart_checkout_and_delivery), getString(ResourceIds2.ga_btn_press), getString(ResourceIds2.ga_shoppingcart_checkout_and_delivery_nextstep))

        val fragment: Fragment
        val bundle = Bundle().apply {
            // returnCode.Data is passed as the URL of the payment page.
            putString("com.torlanix.extra.url", returnCode.Data)
        }

        // The feature flag chooses between two payment pages; only PaymentWebFragment also gets
        // the reinit.cookie.with.adtrack.id extra set to true.
        if (AppConfig.isNewFeatureEnabled) {
            fragment = ShoppingCartPaymentFragment()
        } else {
            fragment = PaymentWebFragment()
            bundle.putBoolean("reinit.cookie.with.adtrack.id", true)
        }

        fragment.arguments = bundle

        // Unlike the declaration pages, this navigation sets no back-stack name.
        FragmentNavigation().apply {
            mode = FragmentNavigation.BackStackMode.AddStack
            this.fragment = fragment
            containerId = ViewIds.shoppingcart_content_frame
            onAttach(activity)
        }
    }

    override fun showTotalPayment(selectedAreaName: String, totalPayment: BigDecimal) {
        // Area labels turn black and the sheet-opening icon is hidden. The total uses the money
        // colour and is formatted without a currency symbol.
        @ColorInt val nineColorBlack = ContextCompat.getColor(context ,ColorRes2.cms_color_black)
        footerTotalPaymentTitle.text = context.getString(StringRes2.shoppingcart_checkout_total_price)
        footerShippingArea.setTextColor(nineColorBlack)
        footerShippingAreaTitle.setTextColor(nineColorBlack)
        iconOverseas.setTextColor(nineColorBlack)
        iconOverseasOpenSheet.visibility = View.GONE

        footerShippingArea.text = selectedAreaName
        footerTotalPayment.setTextColor(ThemeColorManager.getInstance().getMoneyColor(ContextCompat.getColor(context ,ColorRes2.cms_color_regularRed)))
        footerTotalPayment.text = PriceFormatHelper.parse(totalPayment).withoutSymbol().toString()
    }

    override fun showCartLoadError() {
        // Single-button dialog whose back button forwards an empty message through showToast.
        UiHelper.showMessageWithSingleButton(requireContext(), getString(StringRes2.shoppingcart_step2_api_error_message), false, getString(StringRes2.dialog_back_btn), DialogInterface.OnClickListener { dialog, which
            ->
            showToast("")
        })
    }

    override fun showToast(url: String) {
        // Forwards to the host's CartListener; without one, the message is dropped.
        if (errorListener != null) {
            errorListener!!.showMessage(url)
        }
    }

    /**
     * Keeps a reference to the fragment for as long as the dialog holds this listener. index
     * selects the action, and values other than 0 and 1 do nothing.
     */
    private class CheckoutDialogClickListener(private val index: Int, private val fragment: CheckoutDeliveryFragment) : DialogInterface.OnClickListener {
        override fun onClick(dialog: DialogInterface, which: Int) {
            when (index) {
                0 -> {
                    // Without a CartListener host, OK only cancels the dialog instead of reopening
                    // the cart.
                    if (fragment.errorListener == null) {
                        dialog.cancel()
                        return
                    }

                    val activity = fragment.activity
                    Navigator.openShoppingCart(activity)
                }
                1 -> {
                    // If the fragment is no longer attached to an activity when the button is
                    // pressed, nothing happens.
                    if (fragment.activity == null) {
                        return
                    }

                    fragment.activity!!.finish()
                }
            }
        }

    }

    /**
     * Stateless listeners are kept as singletons, so every dialog reuses one instance. cancel()
     * also triggers any cancel listener set on the dialog, while dismiss() does not.
     */
    companion object {
        private object CancelDialogClickListener: DialogInterface.OnClickListener {
            override fun onClick(dialog: DialogInterface?, which: Int) {
                dialog?.cancel()
            }
        }

        /**
         * Used by showNote, where the button should close the dialog without counting as a cancel.
         */
        private object DismissDialogClickListener: DialogInterface.OnClickListener {
            override fun onClick(dialog: DialogInterface?, which: Int) {
                dialog?.dismiss()
            }
        }
    }

}
