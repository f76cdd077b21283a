/*
 * Shows one selectable payment option in checkout and forwards its taps to a
 * CheckoutRadioListener. The constructor inflates the row layout into the view itself, and bind
 * fills the lazily found child views from a PayTypeItem and the shop's display settings. It sets
 * the radio state and name, the designated-payment promotion list, a detail line chosen by the
 * payment's statistics type, the promotion date and wording, and a row of tags. bind stores the
 * row position in presenter, and each click lambda reads it from there at tap time, so taps report
 * the position from the latest bind. Until a listener is set through setOnCheckRadioClickListener,
 * taps do nothing; the two hint callbacks let the owner show and dismiss a hint tied to the
 * promotion view.
 */
package app.checkout.radio

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.text.Spanned
import android.text.SpannableString
import android.text.style.StyleSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.TextView
import androidx.annotation.VisibleForTesting
import app.cart.filter.DrawableRes
import app.cart.filter.LayoutIds
import app.cart.filter.StringRes
import app.cart.filter.ViewIds
import app.checkout.radio.promotion.DesignatePaymentPromotionItemWrapper
import app.price.PriceFormatHelper
import app.shoppingcart.checkout.PayTypeItem
import app.theme.ColorResources
import app.theme.UiHelper
import app.util.StringUtils
import app.view.utils.format.DateFormatter
import app.view.utils.format.DateUtils
import com.torlanix.data.model.shoppingcart.v4.PayShippingPromotion
import com.torlanix.data.model.shoppingcart.v4.ShopPayTypeDisplaySettingDetail
import com.torlanix.data.model.shoppingcart.v4.StatisticsTypeDef
import com.torlanix.module.shoppingcart.ui.checkoutanddelivery.checkoutlist.designatepayment.DesignatePaymentPromotionView
import java.math.BigDecimal

class CheckoutRadioView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : BaseBubbleLayout(context, null, defStyleAttr) {


    /**
     * Every call through this field uses a safe call, so a null listener turns all taps into
     * no-ops.
     */
    private var checkRadioListener: CheckoutRadioListener? = null

    /**
     * Invoked with the promotion view each time setDesignatePaymentPromotion shows promotions.
     */
    var onDesignatePaymentPromotionHintShow: ((View) -> Unit)? = null
    /**
     * Invoked when a promotion is picked, before the listener hears about the pick.
     */
    var onDesignatePaymentPromotionHintDismiss: (() -> Unit)? = null

    private val inflater: LayoutInflater = LayoutInflater.from(context)
    /**
     * Besides the per-installment price, this line also carries the agreement sentence, the
     * offline-payment description and the free-of-charge hint, depending on the payment type.
     */
    @VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
    val mEachInstallmentPrice by lazy {
        findViewById<TextView>(ViewIds.checkout_radio_each_installmentprice)
    }
    /**
     * Reused as a link: it shows the bank count, the agreement object or the offline-payment
     * title, and its click listener is replaced to match.
     */
    private val banks by lazy {
        findViewById<TextView>(ViewIds.checkout_radio_banks)
    }
    private val radioBtn by lazy {
        findViewById<RadioButton>(ViewIds.checkout_radio_btn)
    }
    private val displayName by lazy {
        findViewById<TextView>(ViewIds.checkout_radio_displayname)
    }
    @VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
    val mPromotionWording by lazy {
        findViewById<TextView>(ViewIds.checkout_radio_promotion_wording)
    }
    private val promotionDate by lazy {
        findViewById<TextView>(ViewIds.checkout_radio_promotion_date)
    }
    private val promoteTagLayout by lazy {
        findViewById<LinearLayout>(ViewIds.checkout_radio_tag_layout)
    }
    private val creditCardPromotionTitle by lazy {
        findViewById<TextView>(ViewIds.checkout_credit_card_promotion_item_title)
    }
    private val creditCardPromotionView by lazy {
        findViewById<DesignatePaymentPromotionView>(ViewIds.checkout_radio_credit_card_promotion_view)
    }
    /**
     * Only its position field is used here; it is written at the start of each bind and read
     * inside the click lambdas.
     */
    private val presenter = BubbleSettings(this)

    init {
        // Attaching the inflated layout to this view is what lets the lazy findViewById lookups
        // above find their children.
        inflater.inflate(LayoutIds.checkout_radio_layout, this, true)
    }

    /**
     * The tag views from the previous binding are removed before the current tags are appended.
     */
    override fun bind(position: Int, wrapper: PayTypeItem, shopPaySettingData: List<ShopPayTypeDisplaySettingDetail>) {
        presenter.position = position
        promoteTagLayout.removeAllViews()

        presenter.apply {
            updateDisplay(wrapper.selected, wrapper.displayPayType?.displayName ?: "")
            val eligibleDesignatePaymentPromotionList = wrapper.displayPayType?.designatePaymentPromotionList
            val designatePromotionList = if (wrapper.displayPayType == null || eligibleDesignatePaymentPromotionList == null) {
                listOf()
            } else {
                eligibleDesignatePaymentPromotionList.map { promotion ->
                    val isSelected = (wrapper.selectedDesignatePaymentPromotionId ?: 0) == promotion.id
                    DesignatePaymentPromotionItemWrapper(
                        id = promotion.id ?: 0,
                            title = promotion.title ?: "",
                            content = promotion.conditionTitle ?: "",
                            isSelected = isSelected
                    )
                }
            }
            // An empty list hides both the promotion title and the promotion view, so a reused row
            // does not keep promotions from a previous payment type.
            if (designatePromotionList.isNotEmpty()) {
                setDesignatePaymentPromotion(designatePromotionList)
            } else {
                hideCreditCardPromotion()
            }
            // Every branch sets the visibility of both the detail line and the banks link, so no
            // state from an earlier binding survives.
            when (StatisticsTypeDef.from(wrapper.displayPayType.statisticsTypeDef)) {
                StatisticsTypeDef.CreditCardInstallment -> {
                    // The price is formatted without a currency symbol because it is inserted into
                    // the installment string resource.
                    val eachInstallmentPrice = PriceFormatHelper.parse(wrapper.displayPayType.installmentType.eachInstallmentPrice).apply {
                        withoutSymbol = true
                    }.toString()
                    val bankList = wrapper.displayPayType.installmentType?.bankList
                    showInstallment(
                        price = eachInstallmentPrice,
                        viewBankButton = bankList?.isNotEmpty() == true,
                        bankListSize = bankList?.size?.toString() ?: "0",
                        wrapper = wrapper
                    )
                }
                StatisticsTypeDef.CathayPay -> {
                    val bankList = wrapper.displayPayType.limitedBanks
                    showBanks(bankList?.isNotEmpty() == true, bankList?.size?.toString()
                            ?: "0", wrapper)
                }
                StatisticsTypeDef.FreeOfCharge -> {
                    showFreeOfCharge()
                }
                StatisticsTypeDef.Aftee -> {
                    showAgreement()
                }
                StatisticsTypeDef.CustomOfflinePayment -> {
                    showCustomOfflinePayment()
                }
                else -> {
                    hideInstallmentAndBanks()
                }
            }
            // The date range appears only when both start and end are present; a missing start or
            // end hides the date line.
            if (wrapper.displayPayType.payPromotionStartDateTime != null) {
                if (wrapper.displayPayType.payPromotionEndDateTime != null) {
                    val startDate = wrapper.displayPayType.payPromotionStartDateTime
                    val endDate = wrapper.displayPayType.payPromotionEndDateTime
                    val dateRange = DateFormatter(startDate.timeLong, endDate.timeLong)
                    // withTime() is called before toString(), so the range string is built with
                    // that setting applied.
                    dateRange.withTime()
                    val dateRangeString = dateRange.toString()
                    setPromotionDate(dateRangeString)
                } else {
                    hidePromotionDate()
                }
            } else {
                hidePromotionDate()
            }
            if (!StringUtils.isNullOrEmpty(wrapper.displayPayType.payPromotionDisplayWording)) {
                setPromotionWording(wrapper.displayPayType.payPromotionDisplayWording)
            } else {
                // Hiding on null or empty wording keeps a reused row from showing text from an
                // earlier payment.
                mPromotionWording.visibility = View.GONE
            }
            val payType = wrapper.displayPayType
            val statisticsDef = payType?.statisticsTypeDef ?: ""
            shopPaySettingData
                    ?.filter {
                        // Both type strings are normalized before comparison, so the match does
                        // not depend on their raw forms as long as normalize maps them alike.
                        StringUtils.normalize(statisticsDef) == StringUtils.normalize(it.payTypeDef)
                    }
                    ?.singleOrNull()
                    ?.run {
                        // Settings whose display end time has passed add no tag.
                        if (this.displayEndDateTime.timeLong > DateUtils.currentTimeMillis()) {
                            var tagText = ""
                            var tagMsgText = ""

                            // The first display text becomes the tag and the second the message;
                            // with one entry the message is empty, and with none both are empty
                            // strings, e.g. ["Sale", "10% off"] gives tag "Sale" and message "10%
                            // off".
                            if (this.displayText.size >= 2) {
                                tagText = this.displayText[0] as String
                                tagMsgText = this.displayText[1] as String
                            } else if (this.displayText.size >= 1) {
                                tagText = this.displayText[0] as String
                            }

                            // colorCode is used as both the tag tint and the message text color.
                            addPromoteTag(tagText, this.colorCode, tagMsgText)
                        }
                    }

            // Shipping-promotion tags are appended after the shop-setting tag, in list order.
            wrapper.displayPayType?.payShippingPromotionList
                    ?.let {
                        for (promotion in it) {
                            addPayShippingTag(promotion)
                        }
                    }
        }
        // Replaced on every bind, so a tap reports the currently bound selected promotion id, or 0
        // when none is selected.
        this.setOnClickListener {
            checkRadioListener?.onPromotionSelected(presenter.position, wrapper.selectedDesignatePaymentPromotionId ?: 0)
        }
    }

    fun addPayShippingTag(payShippingPromotion: PayShippingPromotion) {
        // Inflated without a parent and added later through addView; promoteTagLayout is cleared
        // on each bind, so tags do not pile up.
        val tag = inflater.inflate(LayoutIds.checkoutanddelivery_radio_tag_layout, null)

        val tagText = tag.findViewById<TextView>(ViewIds.radio_tag_text)
        val tagMsgText = tag.findViewById<TextView>(ViewIds.radio_tag_msg_text)
        // Shipping messages are held to one line, while addPromoteTag allows two.
        tagMsgText.maxLines = 1

        val tagTextStr = payShippingPromotion.tag?.text ?: ""
        val tagThemeColor = payShippingPromotion.tag?.color ?: ""
        val tagBgColor = payShippingPromotion.tag?.backgroundColor ?: ""

        val tagMsgTextStr = payShippingPromotion.title?.text ?: ""
        val titleThemeColor = payShippingPromotion.title?.color ?: ""
        val titleBgColor = payShippingPromotion.title?.backgroundColor ?: ""

        tagText.text = tagTextStr
        // Color.parseColor is reached only after isHexColor accepts the string; any other value
        // leaves the layout's default color.
        if (ColorResources.isHexColor(tagThemeColor)) {
            tagText.setTextColor(Color.parseColor(tagThemeColor))
        }
        if (ColorResources.isHexColor(tagBgColor)) {
            // The same background color is passed for both tint arguments.
            tagText.background = UiHelper.tintDrawable(tagText.background,
                    Color.parseColor(tagBgColor), Color.parseColor(tagBgColor))
        }

        tagMsgText.text = tagMsgTextStr
        if (ColorResources.isHexColor(titleThemeColor)) {
            tagMsgText.setTextColor(Color.parseColor(titleThemeColor))
        }
        if (ColorResources.isHexColor(titleBgColor)) {
            tagMsgText.setBackgroundColor(Color.parseColor(titleBgColor))
        }

        promoteTagLayout.addView(tag)
    }

    /**
     * 增加優惠標籤
     */
    fun addPromoteTag(promoteTag: String, promoteTagBackgroundColor: String, promoteMsg: String) {
        val tag = inflater.inflate(LayoutIds.checkoutanddelivery_radio_tag_layout, null)
        val tagText = tag.findViewById<TextView>(ViewIds.radio_tag_text)
        val tagMsgText = tag.findViewById<TextView>(ViewIds.radio_tag_msg_text)

        tagText.text = promoteTag
        tagMsgText.text = promoteMsg
        // Allows a two-line message, where shipping tags keep one.
        tagMsgText.maxLines = 2

        // A single color string drives both the tag's tinted drawable and the message's text
        // color; a non-hex value leaves both at their defaults.
        if (ColorResources.isHexColor(promoteTagBackgroundColor)) {
            tagText.background = UiHelper.createTintedDrawable(
                    DrawableRes.shipping_bg_radio_is_lowest,
                    Color.parseColor(promoteTagBackgroundColor), Color.parseColor(promoteTagBackgroundColor))

            tagMsgText.setTextColor(Color.parseColor(promoteTagBackgroundColor))
        }

        promoteTagLayout.addView(tag)
    }

    /**
     * Hides the title along with the promotion view so neither appears alone.
     */
    fun hideCreditCardPromotion() {
        creditCardPromotionTitle.visibility = View.GONE
        creditCardPromotionView.visibility = View.GONE
    }

    fun hidePromotionDate() {
        promotionDate.visibility = View.GONE
    }

    @SuppressLint("StringFormatInvalid")
    fun showAgreement() {
        // The banks view becomes the agreement link, and its tap goes to onAgreementClicked
        // instead of the bank list.
        banks.visibility = View.VISIBLE
        banks.text = resources.getString(StringRes.shoppingcart_payment_declaration_agreement_object)
        banks.setOnClickListener {
            checkRadioListener?.onAgreementClicked()
        }
        mEachInstallmentPrice.text = resources.getString(StringRes.shoppingcart_payment_declaration_agreement_sentence)
        mEachInstallmentPrice.visibility = View.VISIBLE
    }

    @SuppressLint("StringFormatInvalid")
    fun showCustomOfflinePayment() {
        // The banks view becomes the description link for custom offline payment.
        banks.visibility = View.VISIBLE
        banks.text = context.getString(StringRes.shopping_cart_payment_description_title)
        banks.setOnClickListener {
            checkRadioListener?.onCustomOfflinePaymentClicked()
        }
        mEachInstallmentPrice.text =
                context.getString(StringRes.shopping_cart_custom_offline_pay_description)
        mEachInstallmentPrice.visibility = View.VISIBLE
    }

    @SuppressLint("StringFormatInvalid")
    fun showBanks(viewBankButton: Boolean, bankListSize: String, wrapper: PayTypeItem) {
        // This branch shows no price line, only the bank link.
        mEachInstallmentPrice.visibility = View.GONE
        if (viewBankButton) {
            // The bank count, such as "3", is inserted into the banks string resource.
            banks.text = context.getString(StringRes.shoppingcart_checkout_radio_banks, bankListSize)
            banks.visibility = View.VISIBLE
            banks.setOnClickListener {
                // presenter.position is read at tap time, so the position reflects the latest
                // bind.
                checkRadioListener?.onBanksClicked(presenter.position, wrapper)
            }
        } else {
            banks.visibility = View.GONE
        }
    }

    @SuppressLint("StringFormatInvalid")
    fun showInstallment(price: String, viewBankButton: Boolean, bankListSize: String, wrapper: PayTypeItem) {
        mEachInstallmentPrice.text = context.getString(StringRes.shoppingcart_every_installment_price, price)
        // When there are no banks, banks is hidden below.
        if (viewBankButton) {
            banks.text = context.getString(StringRes.shoppingcart_checkout_radio_banks, bankListSize)
            // When there are no banks, the listener from an earlier binding stays attached but the
            // view is hidden.
            banks.setOnClickListener {
                checkRadioListener?.onBanksClicked(presenter.position, wrapper)
            }
        }
        mEachInstallmentPrice.visibility = View.VISIBLE
        banks.visibility = if (viewBankButton) View.VISIBLE else View.GONE
    }

    fun hideInstallmentAndBanks() {
        mEachInstallmentPrice.visibility = View.GONE
        banks.visibility = View.GONE
    }

    fun updateDisplay(isSelected: Boolean, displayName: String) {
        radioBtn.apply {
            // The radio button itself ignores taps, so selection goes through the row click
            // listener in bind.
            isClickable = false
            isChecked = isSelected
        }
        // The view's own selected state is mirrored so the layout can style the whole row.
        this.isSelected = isSelected

        if (isSelected) {
            // The whole name is bolded, from index 0 to its length, when the option is selected.
            val displayNameStr = SpannableString(displayName)
            displayNameStr.setSpan(
                    StyleSpan(Typeface.BOLD), 0,
                    displayNameStr.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            this.displayName.text = displayNameStr
        } else {
            // Setting the plain string replaces any bold span left by an earlier selected binding.
            this.displayName.text = displayName
        }
    }

    @SuppressLint("StringFormatInvalid")
    fun showFreeOfCharge() {
        // Zero is formatted the same way as an installment price, without a symbol, for the
        // free-of-charge hint.
        val eachInstallmentPrice = PriceFormatHelper.parse(BigDecimal.ZERO).apply {
            withoutSymbol = true
        }.toString()
        mEachInstallmentPrice.text =
                context.getString(StringRes.shoppingcart_checkout_radio_button_hint_free, eachInstallmentPrice)
        mEachInstallmentPrice.visibility = View.VISIBLE
        banks.visibility = View.GONE
    }

    fun setDesignatePaymentPromotion(promotionData: List<DesignatePaymentPromotionItemWrapper>) {
        creditCardPromotionTitle.visibility = View.VISIBLE
        creditCardPromotionView.visibility = View.VISIBLE
        // Picking a promotion first dismisses the hint, then reports the picked id with the
        // current position.
        creditCardPromotionView.showPromotions(promotionData) { promotionId ->
            onDesignatePaymentPromotionHintDismiss?.invoke()
            checkRadioListener?.onPromotionSelected(presenter.position, promotionId)
        }
        // Called after the promotions are shown, and again on every bind that has promotions.
        onDesignatePaymentPromotionHintShow?.invoke(creditCardPromotionView)
    }

    fun setOnCheckRadioClickListener(listener: CheckoutRadioListener?) {
        // Passing null clears the listener, which turns later taps into no-ops.
        checkRadioListener = listener
    }

    /**
     * Shows the promotion date line with the given text.
     */
    fun setPromotionDate(wording: String) {
        promotionDate.text = wording
        promotionDate.visibility = View.VISIBLE
    }

    /**
     * Shows the promotion wording line with the given text.
     */
    fun setPromotionWording(wording: String) {
        mPromotionWording.text = wording
        mPromotionWording.visibility = View.VISIBLE
    }
}
