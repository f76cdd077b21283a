/*
 * Renders one selectable shipping option as a radio row in the shopping-cart checkout.
 * bindShippingType reads a ShippingTypeItem and sets these parts of the row through holder.view,
 * which is this view: the check state, the recommend tag, the fee text, the icon and name, the
 * tags and the per-delivery-type description rows. The add* methods append inflated children to
 * the tag and description layouts, and nothing in this class removes earlier children. The check
 * state must be set before descriptions are added, because addDeliveryDescription picks its hint
 * colours from isSelected.
 */
package app.shipping.radio

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Typeface
import android.graphics.drawable.StateListDrawable
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.DynamicDrawableSpan
import android.text.style.ImageSpan
import android.text.style.StyleSpan
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.TextView

import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible

import com.torlanix.data.model.shoppingcart.v4.DeliveryType
import com.torlanix.data.model.shoppingcart.v4.FeeTypeDef
import com.torlanix.data.model.shoppingcart.v4.PayShippingPromotion
import com.torlanix.data.model.shoppingcart.v4.ShopShippingTypeDisplaySettingDetail
import com.torlanix.data.model.shoppingcart.v4.TemperatureTypeDef

import app.R as AppR
import app.api.ApiUrls
import e.a.shipping.ShippingType
import app.navigation2.Navigator
import app.settings.AppConfig
import app.shoppingcart.R
import app.shoppingcart.checkout.ShippingTypeItem
import app.shoppingcart.checkout.storelist.StoreListType
import app.price.PriceFormatHelper
import app.theme.ThemeColorManager
import app.theme.UiHelper
import app.theme.isHexColor
import app.ui.custom.TagSpan
import app.ui.dialog.CoroutineUtils
import app.view.utils.format.DateUtils
import app.util.StringUtils.bindView
import app.prefs.misc.RetailStorePrefs

import java.math.BigDecimal

/**
 * Radio row for one shipping type. Its child views come from shipping_radio_layout, which is
 * inflated in init, and bindShippingType fills them for each option.
 */
class ShippingRadioView(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ShippingTypeView(context, attrs, defStyleAttr) {

    /**
     * Presenter built around this view. bindShippingType stores the bound position in it and makes
     * every view update through holder.view.
     */
    val holder = ShippingListPresenter(view = this)

    /**
     * Shared inflater for the main layout and for every tag or description row added later.
     */
    private val inflater = LayoutInflater.from(context)

    /**
     * Public field set through setOnCheckRadioClickListener. Java callers can also assign it
     * directly.
     */
    @JvmField
    var onCheckRadioClickListener: ShippingRadioCallback? = null

    /**
     * Child views are looked up by id in the layout that init inflates into this view, so they
     * exist only after init has run.
     */
    private val mRadioBtn: RadioButton by bindView(this, R.id.shipping_radio_btn)
    private val mDisplayName: TextView by bindView(this, R.id.shipping_radio_displayname)
    private val mIcon: ImageView by bindView(this, R.id.shipping_radio_icon)
    private val mOtherOption: TextView by bindView(this, R.id.shipping_radio_other_option)
    private val mShippingDes: LinearLayout by bindView(this, R.id.shipping_radio_description)
    private val mShippingRadioTagLayout: LinearLayout by bindView(this, R.id.shipping_radio_tag_layout)
    private val mStorePickUp: TextView by bindView(this, R.id.shipping_radio_store_pickup)
    private val mTotalFee: TextView by bindView(this, R.id.shipping_radio_totalfee)
    private val mOriginalFee: TextView by bindView(this, R.id.shipping_radio_original_fee)
    private val mDiscountHint: TextView by bindView(this, R.id.shipping_radio_discount_hint)
    private val mRecommendTag: TextView by bindView(this, R.id.shipping_radio_recommend_tag)

    init {
        // attachToRoot is true, so the layout's views become direct children of this view and the
        // bindView ids resolve against it.
        inflater.inflate(R.layout.shipping_radio_layout, this, true)
        gravity = Gravity.CENTER_VERTICAL
    }

    override fun bindShippingType(
        position: Int,
        wrapper: ShippingTypeItem,
        showSettingDetails: List<ShopShippingTypeDisplaySettingDetail>
    ) {
        // Records which list position this row shows before any content is bound.
        holder.selectedPosition = position
        wrapper.run {
            // expanded drives the radio check, isSelected and every bold or coloured text choice
            // below, so it runs first.
            holder.view.setRadioCheckState(expanded)
            holder.view.setRecommendTag(shippingType?.isRecommand ?: false)

            val deliverTypeList = shippingType?.deliveryTypeList.orEmpty()

            // Index of the first delivery type that is both selected and has
            // enabledCombineTradesOrderFee true. The value is -1 when none matches, and only that
            // case allows the struck-out original fee.
            val enableCouponPosition =
                deliverTypeList.indexOfFirst { it.isSelected == true && it.enabledCombineTradesOrderFee == true }

            // The original fee is shown only when totalFee is present, differs from fee as doubles
            // and no combined-fee type is selected. Example: totalFee 60 and fee 100 give 60 with
            // 100 struck through. A null fee compares as null against 60.0, so the condition still
            // holds and 0 is shown as the original fee.
            if (shippingType?.totalFee != null && shippingType?.totalFee?.toDouble() != shippingType?.fee?.toDouble() && enableCouponPosition == -1) {
                holder.view.setTotalAndOriginalFee(
                    expanded,
                    shippingType?.totalFee ?: BigDecimal.ZERO,
                    shippingType?.fee ?: BigDecimal.ZERO
                )
            } else {
                // A null totalFee is treated as zero, so setTotalFeeText shows the free-shipping
                // text.
                holder.view.setTotalFeeText(expanded, shippingType?.totalFee ?: BigDecimal.ZERO)
            }

            // A missing name becomes an empty string, which resolveDisplayName then replaces with
            // the type's own wording.
            val displayText: String = shippingType?.name ?: ""

            // Matches the raw profile string. Any other value, including null, leaves the name,
            // the icon and the store-pickup link as they were. Only the setIconAndName branches
            // make the icon visible, and no branch hides it again.
            when (shippingType?.shippingProfileTypeDef) {
                "Family" -> holder.view.setIconAndName(
                    AppR.drawable.icon_payment_family,
                    holder.view.decorateName(
                        holder.view.resolveDisplayName(displayText, ShippingType.Family),
                        expanded
                    )
                )

                "SevenEleven" -> holder.view.setIconAndName(
                    AppR.drawable.icon_payment_711,
                    holder.view.decorateName(
                        holder.view.resolveDisplayName(displayText, ShippingType.SevenEleven),
                        expanded
                    )
                )

                "HiLife" -> holder.view.setIconAndName(
                    AppR.drawable.icon_delivery_hilife,
                    holder.view.decorateName(
                        holder.view.resolveDisplayName(displayText, ShippingType.HiLife),
                        expanded
                    )
                )

                "Home" -> holder.view.setHomeDisplayName(displayText, expanded)

                "LocationPickup" -> {
                    // A selected item opens the domestic store list, otherwise the abroad list.
                    val type: StoreListType =
                        if (selected) StoreListType.Domestic else StoreListType.Abroad
                    holder.view.setLocationPickupDisplayName(displayText, expanded, type)
                }

                "FamilyPickup" -> holder.view.setIconAndName(
                    AppR.drawable.icon_payment_family,
                    holder.view.decorateName(
                        holder.view.resolveDisplayName(displayText, ShippingType.FamilyPickup),
                        expanded
                    )
                )

                "SevenElevenPickup" -> holder.view.setIconAndName(
                    AppR.drawable.icon_payment_711,
                    holder.view.decorateName(
                        holder.view.resolveDisplayName(displayText, ShippingType.SevenElevenPickup),
                        expanded
                    )
                )

                "HiLifePickup" -> holder.view.setIconAndName(
                    AppR.drawable.icon_delivery_hilife,
                    holder.view.decorateName(
                        holder.view.resolveDisplayName(displayText, ShippingType.HiLifePickup),
                        expanded
                    )
                )

                "CircleKPickup" -> holder.view.setIconAndName(
                    AppR.drawable.icon_shipping_ok_mart,
                    holder.view.decorateName(
                        holder.view.resolveDisplayName(displayText, ShippingType.CircleKPickup),
                        expanded
                    )
                )

                "CashOnDelivery" -> holder.view.setCashOnDeliveryName(displayText, expanded)

                "Oversea" -> {
                    // The name comes from the first delivery type's typeName. An empty list or a
                    // null typeName gives an empty string, and a null list gives null, which
                    // decorateName turns into an empty name.
                    val overseaDisplayName =
                        shippingType?.deliveryTypeList?.let { list ->
                            if (list.isNotEmpty()) {
                                list[0].typeName ?: ""
                            } else {
                                ""
                            }
                        }
                    // Uses setDisplayName, which has no fallback to the type's wording, so an
                    // empty name stays blank.
                    holder.view.setDisplayName(overseaDisplayName, expanded)
                }

                "PartialPickup" -> holder.view.setPartialPickupDisplayName(displayText, expanded)

                "AlfredPickup" -> holder.view.setIconAndName(
                    AppR.drawable.icon_shipping_alfred_locker,
                    holder.view.decorateName(
                        holder.view.resolveDisplayName(displayText, ShippingType.AlfredPickup),
                        expanded
                    )
                )

                "RetailStorePickup" -> holder.view.setRetailStorePickupDisplayName(expanded)

                "RetailStoreDelivery" -> holder.view.setRetailStoreDeliveryDisplayName(expanded)
            }

            // Coupon tags appear only when the item carries a shipping coupon. A missing ticket
            // text gives an empty message.
            wrapper.shippingCoupon?.let { shippingCoupon ->
                if (ShippingType.from(shippingType?.shippingProfileTypeDef) == ShippingType.Oversea) {
                    // For Oversea, any delivery type whose slave id is null or non-zero is enough,
                    // whether or not it is selected. Example: ids [0, 0] add no tag, while [0,
                    // null] add one.
                    val showCoupon = deliverTypeList.any {
                        val shippingCouponSlaveId = it.shippingCouponSlaveId
                        val hasShippingCouponSlaveId = shippingCouponSlaveId == null || shippingCouponSlaveId != 0L
                        hasShippingCouponSlaveId
                    }
                    if (showCoupon) {
                        holder.view.addCouponTag(shippingCoupon.ticketDisplayText ?: "")
                    }
                } else {
                    // Other types need the same slave-id condition on a delivery type that is also
                    // selected, so an unselected type with id 5 adds no tag.
                    val showCoupon = deliverTypeList.any {
                        val shippingCouponSlaveId = it.shippingCouponSlaveId
                        val hasShippingCouponSlaveId = (shippingCouponSlaveId == null || shippingCouponSlaveId != 0L) && it?.isSelected == true
                        hasShippingCouponSlaveId
                    }
                    if (showCoupon) {
                        holder.view.addCouponTag(shippingCoupon.ticketDisplayText ?: "")
                    }
                }
            }

            // The first delivery type (in list order) that has a matching display setting decides the promote tag
            showSettingDetails?.let { details ->
                deliverTypeList.firstNotNullOfOrNull { deliveryType ->
                    details.find { deliveryType.id == it.shopShippingTypeId }
                }
            }?.let {
                // The promote tag shows only while its display end time is still in the future.
                // displayText[0] is the tag label and displayText[1] is the message, and each
                // missing entry becomes an empty string.
                if (it.displayEndDateTime.timeLong > DateUtils.currentTimeMillis()) {
                    holder.view.addPromoteTag(
                        if (it.displayText.size >= 1) it.displayText[0] else "",
                        it.colorCode,
                        if (it.displayText.size >= 2) it.displayText[1] else ""
                    )
                }
            }

            // Adds one tag per pay-shipping promotion, in list order, after any coupon and promote
            // tags.
            shippingType?.payShippingPromotionList?.forEach { shippingTagText ->
                holder.view.addPayShippingPromotionTag(shippingTagText)
            }

            // Splits delivery types by temperature name. Types whose temperature matches none of
            // the three names are left out of deliverySort, so they get no description row.
            val normal = ArrayList<DeliveryType>()
            val refrigeration = ArrayList<DeliveryType>()
            val freezer = ArrayList<DeliveryType>()

            deliverTypeList.forEach { deliverType ->
                when (deliverType.temperatureTypeDef) {
                    TemperatureTypeDef.Normal.name -> normal.add(deliverType)
                    TemperatureTypeDef.Refrigerator.name -> refrigeration.add(deliverType)
                    TemperatureTypeDef.Freezer.name -> freezer.add(deliverType)
                }
            }

            // Fixes the description order as normal, then refrigerated, then frozen, whatever the
            // server order was.
            val deliverySort = normal + refrigeration + freezer

            // The other-option link shows when any single temperature group holds more than one
            // type, except for RetailStoreDelivery. Example: two Normal types and one Freezer type
            // show it, while one type of each temperature hides it.
            holder.view.setOtherOption(
                (normal.size > 1 || refrigeration.size > 1 || freezer.size > 1)
                    && ShippingType.from(shippingType?.shippingProfileTypeDef) != ShippingType.RetailStoreDelivery
            )

            // Chooses how descriptions are built, using ShippingType.from on the same profile
            // string as the name switch.
            when (ShippingType.from(shippingType?.shippingProfileTypeDef)) {
                ShippingType.Oversea -> {
                    // Oversea describes the first delivery type; an empty list adds no description,
                    // like the display-name branch above, which falls back to an empty string.
                    deliverTypeList.firstOrNull()?.let {
                        // Combines the oversea label and the description, which is price-formatted
                        // and wrapped in parentheses when non-empty. The weight info link is
                        // always on here and is flagged as oversea, with -1 when the id is null.
                        holder.view.addDeliveryDescription(
                            context.getString(R.string.shoppingcart_shipping_oversea) + if (it.description.isNotEmpty()) {
                                context.getString(
                                    R.string.shoppingcart_text_with_parentheses,
                                    PriceFormatHelper.formatPrices(it.description)
                                )
                            } else {
                                PriceFormatHelper.formatPrices(it.description)
                            },
                            it.canBookingPickupDate(),
                            ShippingRadioWeightData(
                                isOversea = true,
                                shippingId = it.id ?: -1,
                                isShow = true
                            )
                        )
                    }
                }

                // Retail-store types describe only the first selected delivery type, with no
                // weight info link.
                ShippingType.RetailStorePickup,
                ShippingType.RetailStoreDelivery -> {
                    deliverTypeList.firstOrNull { it.isSelected == true }?.let {
                        holder.view.addDeliveryDescription(
                            PriceFormatHelper.formatPrices(it.description),
                            it.canBookingPickupDate(),
                            ShippingRadioWeightData(
                                isOversea = false,
                                shippingId = -1,
                                isShow = false
                            )
                        )
                    }
                }

                else -> {
                    // Adds one row per selected delivery type in temperature order. Each row shows
                    // the type name plus the parenthesised description. The weight info link
                    // appears only when originalFeeTypeDef equals the WeightBilling value.
                    deliverySort.forEach {
                        if (it.isSelected == true) {
                            holder.view.addDeliveryDescription(
                                it.typeName +
                                    if (it.description.isNotEmpty()) {
                                        context.getString(
                                            R.string.shoppingcart_text_with_parentheses,
                                            PriceFormatHelper.formatPrices(it.description)
                                        )
                                    } else {
                                        PriceFormatHelper.formatPrices(it.description)
                                    },
                                it.canBookingPickupDate(),
                                ShippingRadioWeightData(
                                    isOversea = false,
                                    shippingId = it.id ?: -1,
                                    isShow = it.originalFeeTypeDef == FeeTypeDef.WeightBilling.value
                                )
                            )
                        }
                    }
                }
            }

            // Both listeners receive this view and the bound item, and the first argument tells
            // the other-option link apart from a tap on the whole row.
            mOtherOption.setOnClickListener(ShippingRadioClickListener(0, this@ShippingRadioView, wrapper))

            // Replaces any earlier row listener, so rebinding never stacks listeners.
            setOnClickListener(ShippingRadioClickListener(1, this@ShippingRadioView, wrapper))
        }
    }

    /**
     * Builds one description row and adds it to mShippingDes. The row can carry a pickup-date hint
     * prefix and a trailing info icon that opens the weight profile page.
     */
    @SuppressLint("StringFormatInvalid")
    fun addDeliveryDescription(
        text: String,
        showPickupDay: Boolean,
        shippingRadioWeightData: ShippingRadioWeightData
    ) {
        // Inflated without a parent. The row is attached only at the end, and only when text is
        // non-empty.
        val view = inflater.inflate(R.layout.shoppingcart_delivery_temperature_item, null)
        val deliveryDescription: TextView =
            view.findViewById(R.id.shipping_delivery_description)

        // When a pickup date can be booked, the hint string is prepended and drawn as a tag. Its
        // stroke and fill colours follow this view's isSelected, which setRadioCheckState sets.
        val spannable = if (showPickupDay) {
            val (strokeColor, fillColor) = if (isSelected) {
                R.color.cms_color_black_20 to R.color.cms_color_regularYellow
            } else {
                R.color.cms_color_black_735 to R.color.cms_color_black_94
            }
            val hint = context.getString(R.string.shoppingcart_can_book_pickup_date)
            // The span covers only the hint characters, from 0 to hint.length, so the description
            // text after it keeps the plain style.
            val spannable = SpannableStringBuilder(hint + text)
            spannable.setSpan(
                TagSpan(
                    Paint.Style.FILL_AND_STROKE,
                    ContextCompat.getColor(context, strokeColor),
                    ContextCompat.getColor(context, fillColor),
                    UiHelper.dpToPx(10f, context.resources.displayMetrics).toFloat(),
                    UiHelper.dpToPx(5f, context.resources.displayMetrics),
                    UiHelper.dpToPx(2f, context.resources.displayMetrics)
                ),
                0,
                hint.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            spannable
        } else {
            SpannableStringBuilder(text)
        }

        // For weight-billed types, three spaces and an info icon are appended, and the whole
        // description becomes clickable.
        if (shippingRadioWeightData.isShow) {
            spannable.append("   ")
            val drawableRes: StateListDrawable = UiHelper.createTextIconStateDrawable(
                context = context,
                normalTextRes = AppR.string.icon_info_outline,
                xpPixel = 11f,
                roundDefaultColor = ContextCompat.getColor(
                    context,
                    AppR.color.cms_color_black
                )
            )

            // ImageSpan sizes and draws the drawable by its bounds, so without these intrinsic
            // bounds the icon would take up no space.
            drawableRes.setBounds(0, 0, drawableRes.intrinsicWidth, drawableRes.intrinsicHeight)

            UiHelper.appendWithSpan(
                spannable,
                "icon",
                ImageSpan(drawableRes, DynamicDrawableSpan.ALIGN_CENTER)
            )

            // Opens the shop's weight profile web page for this row's shipping id and oversea
            // flag. The id is -1 when the delivery type had none.
            deliveryDescription.setOnClickListener {
                CoroutineUtils.startWebView(
                    context,
                    ApiUrls.shopShippingWeightProfileUrl(
                        AppConfig.shopId,
                        shippingRadioWeightData.shippingId,
                        shippingRadioWeightData.isOversea
                    ),
                    true
                )
            }
        }

        // The text is set even on a row that the next check discards.
        deliveryDescription.text = spannable

        // Rows with empty text are dropped, even when showPickupDay would have added the hint.
        if (text.isNotEmpty()) {
            mShippingDes.addView(view)
        }
    }

    /**
     * Builds one promotion tag from server-supplied tag and title styles and appends it to the tag
     * layout.
     */
    fun addPayShippingPromotionTag(
        payShippingPromotion: PayShippingPromotion
    ) {
        val view = inflater.inflate(R.layout.checkoutanddelivery_radio_tag_layout, null)
        val tagText: TextView = view.findViewById(R.id.radio_tag_text)
        val tagMsgText: TextView = view.findViewById(R.id.radio_tag_msg_text)
        // The promotion message is kept to one line, while promote tags allow two.
        tagMsgText.maxLines = 1

        payShippingPromotion.run {

            tagText.text = tag?.text ?: ""
            // Each colour is applied only when isHexColor accepts it, so Color.parseColor never
            // sees a string it rejects and the layout defaults stay.
            tag?.color?.let { if (it.isHexColor()) tagText.setTextColor(Color.parseColor(it)) }
            tag?.backgroundColor
                ?.let {
                    // The tag's background is tinted from its current drawable, while the title
                    // below gets a plain background colour.
                    if (it.isHexColor()) tagText.background =
                        UiHelper.tintDrawable(
                            tagText.background,
                            Color.parseColor(it),
                            Color.parseColor(it)
                        )
                }

            tagMsgText.text = title?.text ?: ""
            title?.color?.let {
                if (it.isHexColor()) tagMsgText.setTextColor(
                    Color.parseColor(
                        it
                    )
                )
            }
            title?.backgroundColor
                ?.let { if (it.isHexColor()) tagMsgText.setBackgroundColor(Color.parseColor(it)) }
        }

        mShippingRadioTagLayout.addView(view)
    }

    /**
     * Coupon tag with a fixed label. Its background is tinted in the regular blue, and the message
     * text uses the same blue.
     */
    fun addCouponTag(message: String) {
        val view = inflater.inflate(R.layout.checkoutanddelivery_radio_tag_layout, null)
        val tagText: TextView = view.findViewById(R.id.radio_tag_text)
        val tagMsgText: TextView = view.findViewById(R.id.radio_tag_msg_text)

        tagMsgText.text = message
        tagText.text =
            context.getString(R.string.shopping_cart_shipping_radio_shipping_coupon_tag)

        val colorStateList =
            ContextCompat.getColor(context, R.color.cms_color_regularBlue)

        tagText.background = UiHelper.createTintedDrawable(
            resId = R.drawable.shipping_bg_radio_is_lowest,
            color1 = colorStateList,
            color2 = colorStateList
        )

        tagMsgText.setTextColor(colorStateList)
        mShippingRadioTagLayout.addView(view)
    }

    /**
     * Promote tag whose label background and message text share one server colour. A value that is
     * not a hex colour leaves both at the layout defaults.
     */
    fun addPromoteTag(promoteTag: String, promoteTagBackgroundColor: String, promoteMsg: String) {
        val view = inflater.inflate(R.layout.checkoutanddelivery_radio_tag_layout, null)
        val tagText: TextView = view.findViewById(R.id.radio_tag_text)
        val tagMsgText: TextView = view.findViewById(R.id.radio_tag_msg_text)
        tagMsgText.maxLines = 2

        tagText.text = promoteTag
        tagMsgText.text = promoteMsg

        if (promoteTagBackgroundColor.isHexColor()) {
            tagText.background = UiHelper.createTintedDrawable(
                resId = R.drawable.shipping_bg_radio_is_lowest,
                color1 = Color.parseColor(promoteTagBackgroundColor),
                color2 = Color.parseColor(promoteTagBackgroundColor)
            )
            tagMsgText.setTextColor(Color.parseColor(promoteTagBackgroundColor))
        }
        mShippingRadioTagLayout.addView(view)
    }

    /**
     * Returns name when it has text, otherwise the localized wording of shippingProfileDef.
     * Example: "" with ShippingType.Home gives Home's wording, and "Express" stays "Express".
     */
    fun resolveDisplayName(name: String?, shippingProfileDef: ShippingType): String {
        return when {
            // isNullOrEmpty is checked before the plain null case, so the second branch is never
            // reached.
            name.isNullOrEmpty() -> shippingProfileDef.getWording(context)
            name == null -> ""
            else -> name
        }
    }

    /**
     * Sets the name with the cash-on-delivery wording as fallback. It does not touch the icon.
     */
    fun setCashOnDeliveryName(name: String?, isWithChecked: Boolean) {
        mDisplayName.text =
            decorateName(resolveDisplayName(name, shippingProfileDef = ShippingType.CashOnDelivery), isWithChecked)
    }

    /**
     * Forces the icon visible every time, because the branches that skip this method never hide
     * it.
     */
    fun setIconAndName(@DrawableRes iconRes: Int, name: CharSequence?) {
        mIcon.visibility = View.VISIBLE
        mIcon.setImageResource(iconRes)
        mDisplayName.text = name
    }

    /**
     * Null gives an empty name. When the flag is set, a bold span covers the whole string.
     */
    fun decorateName(name: String?, isWithBoldSpan: Boolean): CharSequence {
        if (name == null) {
            return ""
        }
        return if (isWithBoldSpan) {
            val spannableTitle: Spannable =
                SpannableString(name)
            spannableTitle.setSpan(
                StyleSpan(Typeface.BOLD),
                0,
                spannableTitle.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            spannableTitle
        } else {
            name
        }
    }

    /**
     * Sets the name with Home's wording as fallback. It leaves the icon unchanged.
     */
    fun setHomeDisplayName(name: String?, isWithBoldSpan: Boolean) {
        mDisplayName.text =
            decorateName(resolveDisplayName(name, shippingProfileDef = ShippingType.Home), isWithBoldSpan)
    }

    /**
     * Shows the store-list link and points it at the given list type. The name falls back to the
     * location-pickup wording.
     */
    fun setLocationPickupDisplayName(name: String?, isWithBoldSpan: Boolean, storeListType: StoreListType) {
        mStorePickUp.visibility = View.VISIBLE
        mStorePickUp.text = context.getString(
            R.string.shoppingcart_store_list
        )
        mStorePickUp.setOnClickListener {
            Navigator.openShoppingCartStoreList(context, storeListType.value)
        }
        mDisplayName.text =
            decorateName(resolveDisplayName(name, shippingProfileDef = ShippingType.LocationPickup), isWithBoldSpan)
    }

    /**
     * Unlike the other setters, this one does not fall back to a type wording, so an empty or null
     * name leaves the row blank.
     */
    fun setDisplayName(name: String?, isWithBoldSpan: Boolean) {
        mDisplayName.text = decorateName(name, isWithBoldSpan)
    }

    /**
     * Sets the name with the partial-pickup wording as fallback.
     */
    fun setPartialPickupDisplayName(name: String?, isWithBoldSpan: Boolean) {
        mDisplayName.text =
            decorateName(resolveDisplayName(name, shippingProfileDef = ShippingType.PartialPickup), isWithBoldSpan)
    }

    /**
     * A positive fee is formatted without a currency symbol, and zero or negative shows the
     * free-shipping text. Example: 0 shows free shipping, and 80 shows the formatted 80.
     */
    fun setTotalFeeText(isWithChecked: Boolean, totalFee: BigDecimal) {
        val priceText = if (totalFee.compareTo(BigDecimal.ZERO) > 0) {
            PriceFormatHelper.parse(totalFee).withoutSymbol().toString()
        } else {
            context.getString(R.string.shoppingcart_free_shipping_fee)
        }
        mTotalFee.text = priceText
        // Hides the discount hint and the original fee, so setTotalAndOriginalFee has to show them
        // again after calling this.
        mDiscountHint.isVisible = false
        mOriginalFee.isVisible = false

        val typeface: Typeface
        val color: Int
        // Checked rows use bold text in the money colour that ThemeColorManager returns when given
        // the regular red. Unchecked rows use normal black text.
        if (isWithChecked) {
            typeface = Typeface.DEFAULT_BOLD
            color =
                ThemeColorManager.getInstance()
                    .getMoneyColor(resources.getColor(R.color.cms_color_regularRed, null))
        } else {
            typeface = Typeface.DEFAULT
            color = resources.getColor(R.color.cms_color_black, null)
        }
        mTotalFee.setTypeface(typeface)
        mTotalFee.setTextColor(color)

        // The discount hint always matches the total fee's style, so it looks the same whenever it
        // is shown.
        mDiscountHint.setTypeface(typeface)
        mDiscountHint.setTextColor(color)
    }

    /**
     * Shows the discounted total next to the struck-through original fee.
     */
    fun setTotalAndOriginalFee(isWithChecked: Boolean, totalFee: BigDecimal, originalFee: BigDecimal) {
        setTotalFeeText(isWithChecked, totalFee)

        // These must follow setTotalFeeText, which has just hidden both views.
        mDiscountHint.isVisible = true
        mOriginalFee.isVisible = true
        mOriginalFee.paintFlags = Paint.STRIKE_THRU_TEXT_FLAG
        mOriginalFee.text =
            PriceFormatHelper.parse(originalFee).withoutSymbol().toString()
    }

    /**
     * Stores the callback in the public field onCheckRadioClickListener.
     */
    override fun setOnCheckRadioClickListener(listener: ShippingRadioCallback) {
        onCheckRadioClickListener = listener
    }

    /**
     * GONE, not INVISIBLE, so a hidden link takes no space in the row.
     */
    fun setOtherOption(show: Boolean) {
        if (show) {
            mOtherOption.visibility = View.VISIBLE
        } else {
            mOtherOption.visibility = View.GONE
        }
    }

    /**
     * The radio itself is made non-clickable, so it does not consume taps and the row's click
     * listener gets them. isSelected also drives the colours of the pickup hint.
     */
    fun setRadioCheckState(check: Boolean) {
        mRadioBtn.isClickable = false
        mRadioBtn.isChecked = check
        isSelected = check
    }

    /**
     * GONE when hidden, so the tag takes no space.
     */
    fun setRecommendTag(show: Boolean) {
        if (show) {
            mRecommendTag.visibility = View.VISIBLE
        } else {
            mRecommendTag.visibility = View.GONE
        }
    }

    /**
     * Always passes an empty name, so the row shows the RetailStoreDelivery wording, in bold when
     * the flag is set.
     */
    fun setRetailStoreDeliveryDisplayName(isWithBoldSpan: Boolean) {
        mDisplayName.text = decorateName(
            resolveDisplayName("", shippingProfileDef = ShippingType.RetailStoreDelivery),
            isWithBoldSpan
        )
    }

    /**
     * Bold follows isWithBoldSpan, and no icon is set for this type.
     */
    fun setRetailStorePickupDisplayName(isWithBoldSpan: Boolean) {
        // Retail store pickup ignores the server name and builds it from the selected retail store
        // name, which is empty when none is set.
        mDisplayName.text = decorateName(
            context.getString(
                R.string.shoppingcart_delivery_retail_store_pickup_store_name,
                RetailStorePrefs.getInstance(context).locationStoreName
            ),
            isWithBoldSpan
        )
    }
}
