/*
 * Builds the checkout order summary from ShoppingCartData: shipping-fee rows for normal,
 * refrigerated and frozen delivery, the promotion, coupon and designated-payment discount rows,
 * the item count, the subtotal, the grand total and a currency note. setup is the entry point. It
 * hides every fee view, then walks the selected delivery types of the selected shipping group and
 * reveals matching rows, handing cold rows to setRefrigeratorFee and setFreezerFee. Those helpers
 * and the normal row get their amount from resolveShippingFee. Any fee of zero or less is shown as
 * the free-shipping string instead of a price.
 */
package com.torlanix.module.shoppingcart.ui.checkoutanddelivery

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.annotation.VisibleForTesting
import androidx.core.content.ContextCompat

import com.torlanix.data.model.shoppingcart.v4.DeliveryType
import com.torlanix.data.model.shoppingcart.v4.DisplayShippingType
import com.torlanix.data.model.shoppingcart.v4.FeeTypeDef
import com.torlanix.data.model.shoppingcart.v4.ShoppingCartData
import com.torlanix.data.model.shoppingcart.v4.TemperatureTypeDef

import app.util.StringUtils
import app.main.cart.module.ColorRes
import app.cart.filter.LayoutIds
import app.main.cart.module.StringRes
import app.cart.filter.ViewIds
import app.shoppingcart.checkout.ShopPayUseNtdClickListener
import app.settings.AppConfig
import app.ui.helper.LocaleUtils
import app.price.PriceFormatHelper
import app.theme.ThemeColorManager
import e.a.shipping.ShippingType

import java.math.BigDecimal

/**
 * Compound view whose children come from the inflated summary layout; each child is bound by id
 * through a StringUtils.bindView delegate and is read through the m-prefixed getters below.
 */
class SummaryLayout(context: Context, set: AttributeSet?) : RelativeLayout(context, set, 0) {

    /**
     * Normal shipping row: container, title, fee text and the optional buy-more hint.
     */
    private val normalRoot: View by StringUtils.bindView(this, ViewIds.shipping_summary_shipping_normal_root)
    private val normalShippingTitle: TextView by StringUtils.bindView(this, ViewIds.shipping_delivery_summary_shipping_fee_title)
    private val normalFee: TextView by StringUtils.bindView(this, ViewIds.shipping_delivery_summary_shipping_fee_normal)
    private val normalFeeBuyMore: TextView by StringUtils.bindView(this, ViewIds.shipping_delivery_summary_shipping_fee_normal_buy_more)

    /**
     * Refrigerated shipping row; it has no title view of its own, so only the fee and hint change.
     */
    private val refrigeratorRoot: View by StringUtils.bindView(this, ViewIds.shipping_summary_shipping_refrigerator_root)
    private val refrigeratorFee: TextView by StringUtils.bindView(this, ViewIds.shipping_delivery_summary_shipping_fee_refrigerator)
    private val refrigeratorBuyMore: TextView by StringUtils.bindView(this, ViewIds.shipping_delivery_summary_shipping_fee_refrigerator_buy_more)

    /**
     * Frozen shipping row, with the same structure as the refrigerated row.
     */
    private val freezerRoot: View by StringUtils.bindView(this, ViewIds.shipping_summary_shipping_freezer_root)
    private val freezerFee: TextView by StringUtils.bindView(this, ViewIds.shipping_delivery_summary_shipping_fee_freezer)
    private val freezerBuyMore: TextView by StringUtils.bindView(this, ViewIds.shipping_delivery_summary_shipping_fee_freezer_buy_more)

    /**
     * Shipping promotion discount row; setShippingDiscount is the only code that writes it.
     */
    private val discountRoot: View by StringUtils.bindView(this, ViewIds.shipping_delivery_summary_discount_root)
    private val discount: TextView by StringUtils.bindView(this, ViewIds.shipping_delivery_summary_discount)

    /**
     * Shipping coupon discount row; setShippingCouponDiscountView is the only code that writes it.
     */
    private val couponDiscountRoot: View by StringUtils.bindView(this, ViewIds.shipping_delivery_summary_coupon_discount_root)
    private val couponDiscount: TextView by StringUtils.bindView(this, ViewIds.shipping_delivery_summary_coupon_discount)

    /**
     * Designated payment promotion discount row, filled at the end of setup.
     */
    private val designatePromotionDiscountRoot: View by StringUtils.bindView(this, ViewIds.shipping_delivery_summary_designate_payment_discount_root)
    private val designatePromotionDiscount: TextView by StringUtils.bindView(this, ViewIds.shipping_delivery_summary_designate_payment_discount)

    /**
     * Item count, subtotal, grand total including shipping, and the currency note.
     */
    private val totalQty: TextView by StringUtils.bindView(this, ViewIds.shipping_summary_total_qty)
    private val totalPayment: TextView by StringUtils.bindView(this, ViewIds.shipping_delivery_summary_totalprice)
    private val totalPaymentWithShippingFee: TextView by StringUtils.bindView(this, ViewIds.shipping_summary_shipping_totalpayment)
    private val currencyDesc: TextView by StringUtils.bindView(this, ViewIds.shipping_summary_currency_desc)

    init {
        // attachToRoot is true, so the summary views become children of this layout, where the
        // id-bound fields look for them; setup relies on this having run.
        LayoutInflater.from(context).inflate(LayoutIds.shipping_delivery_summary, this, true)
    }

    /**
     * Adds up shippingCouponDiscount over the selected delivery types of one shipping group and
     * shows the sum in the coupon row.
     */
    private fun setShippingCouponDiscountView(shippingType: DisplayShippingType) {
        var shippingCouponDiscount = BigDecimal.ZERO
        val deliveryTypeList = shippingType.deliveryTypeList
        for (element in deliveryTypeList) {
            // An entry whose shippingCouponSlaveId is exactly 0 is skipped even when selected; a
            // null id does not skip it. For example, selected entries with ids null and 5 and
            // discounts -10 and -20 give -30.
            if (element.shippingCouponSlaveId != null && element.shippingCouponSlaveId == 0L) {
                continue
            }
            if (element.isSelected) {
                shippingCouponDiscount = shippingCouponDiscount.add(element.shippingCouponDiscount ?: BigDecimal.ZERO)
            }
        }
        if (shippingCouponDiscount != BigDecimal.ZERO) {
            mCouponDiscountRoot.visibility = View.VISIBLE
            // The sum is printed as it stands, without a currency symbol; its sign comes from the
            // data.
            val discountPrice = PriceFormatHelper.create(shippingCouponDiscount)
            discountPrice.withoutSymbol = true

            mCouponDiscount.text = discountPrice.toString()
        } else {
            mCouponDiscountRoot.visibility = View.GONE
        }
    }

    /**
     * Shows the group's totalPromotionDiscount only when it is negative while the group's totalFee
     * is positive. For example, a discount of -30 on a fee of 60 shows -30, and the same discount
     * on a fee of 0 hides the row.
     */
    private fun setShippingDiscount(type: DisplayShippingType) {
        val promotionDiscount = type.totalPromotionDiscount
        val totalFee = type.totalFee

        if (promotionDiscount < BigDecimal.ZERO && totalFee > BigDecimal.ZERO) {
            mDiscountRoot.visibility = View.VISIBLE
            val priceDisplay = PriceFormatHelper.create(promotionDiscount)
            priceDisplay.withoutSymbol = true
            mDiscount.text = priceDisplay.toString()
        } else {
            mDiscountRoot.visibility = View.GONE
        }
    }

    /**
     * Each getter returns the matching delegated view above, so the m-names and the plain names
     * always refer to the same view.
     */
    private val mNormalShippingTitle: TextView
        get() = normalShippingTitle
    private val mNormalFee: TextView
        get() = normalFee
    private val mNormalFeeBuyMore: TextView
        get() = normalFeeBuyMore
    private val mNormalRoot: View
        get() = normalRoot

    private val mRefrigeratorRoot: View
        get() = refrigeratorRoot
    private val mRefrigeratorFee: TextView
        get() = refrigeratorFee
    private val mRefrigeratorBuyMore: TextView
        get() = refrigeratorBuyMore

    private val mFreezerRoot: View
        get() = freezerRoot
    private val mFreezerFee: TextView
        get() = freezerFee
    private val mFreezerBuyMore: TextView
        get() = freezerBuyMore

    private val mDiscountRoot: View
        get() = discountRoot
    private val mDiscount: TextView
        get() = discount

    private val mCouponDiscountRoot: View
        get() = couponDiscountRoot
    private val mCouponDiscount: TextView
        get() = couponDiscount

    private val mDesignatePromotionDiscountRoot: View
        get() = designatePromotionDiscountRoot
    private val mDesignatePromotionDiscount: TextView
        get() = designatePromotionDiscount

    private val mTotalQty: TextView
        get() = totalQty
    private val mTotalPayment: TextView
        get() = totalPayment
    private val mTotalPaymentWithShippingFee: TextView
        get() = totalPaymentWithShippingFee
    private val mCurrencyDesc: TextView
        get() = currencyDesc

    // A free delivery shows its total fee, any other one its regular fee.
    @VisibleForTesting
    fun resolveShippingFee(deliveryType: DeliveryType): BigDecimal {
        val feeType = FeeTypeDef.from(deliveryType.feeTypeDef)
        val isReachFreeFee = deliveryType.isReachFreeFee
        val shippingCouponDiscount = deliveryType.shippingCouponDiscount
        // The checks run in order. A non-zero coupon discount always selects the regular fee.
        // Otherwise Free, or OverPrice with the threshold reached, selects totalFee, and any other
        // case uses totalFee only when it is zero. For example, fee 100, totalFee 0 and coupon
        // discount -100 return 100, while the same values with no coupon return 0. The comparisons
        // use float values.
        val useTotalFee =
                if (shippingCouponDiscount.toFloat() != 0f) {
                    false
                } else if (feeType == FeeTypeDef.Free) {
                    true
                } else if (feeType == FeeTypeDef.OverPrice && isReachFreeFee) {
                    true
                } else {
                    deliveryType.totalFee.toFloat() == 0f
                }
        return if (useTotalFee) deliveryType.totalFee else deliveryType.fee
    }

    @VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
    fun setFreezerFee(deliveryType: DeliveryType) {
        mFreezerRoot.visibility = View.VISIBLE
        mFreezerFee.visibility = View.VISIBLE
        mFreezerFee.text = resolveShippingFee(deliveryType).let {
            when {
                it > BigDecimal.ZERO -> {
                    PriceFormatHelper.create(it).let {
                        it.withoutSymbol = true
                        it.toString()
                    }
                }
                else -> context.getString(StringRes.shoppingcart_free_shipping_fee)
            }
        }

        // This is true when hint is null or empty, and then the buy-more line is hidden; otherwise
        // the hint text goes through formatPrices.
        if (deliveryType.hint?.isEmpty() != false) {
            mFreezerBuyMore.visibility = View.GONE
        } else {
            mFreezerBuyMore.text = PriceFormatHelper.formatPrices(deliveryType.hint)
            mFreezerBuyMore.visibility = View.VISIBLE
        }
    }

    @VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
    fun setRefrigeratorFee(deliveryType: DeliveryType) {
        mRefrigeratorRoot.visibility = View.VISIBLE
        mRefrigeratorFee.visibility = View.VISIBLE
        mRefrigeratorFee.text = resolveShippingFee(deliveryType).let {
            when {
                it > BigDecimal.ZERO -> {
                    PriceFormatHelper.create(it).let {
                        it.withoutSymbol = true
                        it.toString()
                    }
                }
                else -> context.getString(StringRes.shoppingcart_free_shipping_fee)
            }
        }

        if (deliveryType.hint?.isEmpty() != false) {
            mRefrigeratorBuyMore.visibility = View.GONE
        } else {
            mRefrigeratorBuyMore.text = PriceFormatHelper.formatPrices(deliveryType.hint)
            mRefrigeratorBuyMore.visibility = View.VISIBLE
        }
    }

    @SuppressLint("StringFormatInvalid")
    fun setup(shoppingCartData: ShoppingCartData) {

        // Hides all nine fee views so that only the rows for the currently selected delivery types
        // appear; the code below only ever turns these views on.
        mNormalRoot.visibility = View.GONE
        mNormalFee.visibility = View.GONE
        mNormalFeeBuyMore.visibility = View.GONE

        mRefrigeratorRoot.visibility = View.GONE
        mRefrigeratorFee.visibility = View.GONE
        mRefrigeratorBuyMore.visibility = View.GONE

        mFreezerRoot.visibility = View.GONE
        mFreezerFee.visibility = View.GONE
        mFreezerBuyMore.visibility = View.GONE

        // The subtotal is shown without a currency symbol, and a null subtotal shows as zero.
        PriceFormatHelper.create(shoppingCartData.subTotalPaymentDisplay ?: BigDecimal.ZERO).let {
            it.withoutSymbol = true
            mTotalPayment.text = it.toString()
        }

        shoppingCartData.selectedCheckoutShippingTypeGroup?.let {
            val deliveryTypeList = it.deliveryTypeList ?: listOf()
            // True when the group's profile maps to either the retail store delivery type or the
            // retail store pickup type.
            val isPickupOrRetail = it.shippingProfileTypeDef.let {
                ShippingType.from(it) == ShippingType.RetailStoreDelivery ||
                        ShippingType.from(it) == ShippingType.RetailStorePickup
            }
            // The pickup and retail branch shows this group total as it is, without
            // resolveShippingFee.
            val totalFee = it.totalFee

            // Unselected entries are skipped. The pickup and retail branch stops after the first
            // selected entry. In every other case each selected entry fills the row for its
            // temperature, so a second selected normal entry overwrites the first one's text in
            // the same views.
            for (it in deliveryTypeList) {
                if (!it.isSelected) continue
                if (isPickupOrRetail) {
                    // Retail store delivery and pickup show one fee for the whole shipping group.
                    mNormalRoot.visibility = View.VISIBLE
                    mNormalFee.visibility = View.VISIBLE
                    mNormalShippingTitle.setText(StringRes.shoppingcart_summary_shipping_fee_wording)
                    mNormalFee.text = totalFee.let {
                        when {
                            it > BigDecimal.ZERO -> {
                                PriceFormatHelper.create(it).let {
                                    it.withoutSymbol = true
                                    it.toString()
                                }
                            }
                            else -> context.getString(StringRes.shoppingcart_free_shipping_fee)
                        }
                    }
                    if (it.hint?.isEmpty() != false) {
                        mNormalFeeBuyMore.visibility = View.GONE
                    } else {
                        mNormalFeeBuyMore.text = PriceFormatHelper.formatPrices(it.hint)
                        mNormalFeeBuyMore.visibility = View.VISIBLE
                    }
                    break
                }
                // A temperature value other than the three handled ones leaves every fee row
                // hidden for that entry.
                when (TemperatureTypeDef.from(it.temperatureTypeDef)) {
                    TemperatureTypeDef.Nothing -> {
                        // The whole list is scanned, unselected entries included. If any entry is
                        // refrigerated or frozen, the title changes to the normal shipping fee
                        // wording so that it stands apart from the cold rows; otherwise the
                        // generic shipping fee wording is used.
                        var isThereNoColdItemsAmongDeliveryTypes = true
                        deliveryTypeList.forEach {
                            val temperatureTypeDef = TemperatureTypeDef.from(it.temperatureTypeDef)
                            if (temperatureTypeDef == TemperatureTypeDef.Refrigerator ||
                                    temperatureTypeDef == TemperatureTypeDef.Freezer) {
                                isThereNoColdItemsAmongDeliveryTypes = false
                            }
                        }
                        mNormalRoot.visibility = View.VISIBLE
                        mNormalFee.visibility = View.VISIBLE

                        if (isThereNoColdItemsAmongDeliveryTypes) {
                            mNormalShippingTitle.setText(StringRes.shoppingcart_summary_shipping_fee_wording)
                        } else {
                            mNormalShippingTitle.setText(StringRes.shoppingcart_normal_shipping_fee)
                        }

                        mNormalFee.text = resolveShippingFee(it).let {
                            when {
                                it > BigDecimal.ZERO -> {
                                    PriceFormatHelper.create(it).let {
                                        it.withoutSymbol = true
                                        it.toString()
                                    }
                                }
                                else -> context.getString(StringRes.shoppingcart_free_shipping_fee)
                            }
                        }

                        if (it.hint?.isEmpty() != false) {
                            mNormalFeeBuyMore.visibility = View.GONE
                        } else {
                            mNormalFeeBuyMore.text = PriceFormatHelper.formatPrices(it.hint)
                            mNormalFeeBuyMore.visibility = View.VISIBLE
                        }
                    }
                    TemperatureTypeDef.Refrigerator -> setRefrigeratorFee(it)
                    TemperatureTypeDef.Freezer -> setFreezerFee(it)
                    else -> {
                    }
                }
            }
            // Both discount rows are computed once from the whole group, after the fee rows have
            // been set.
            setShippingDiscount(it)
            setShippingCouponDiscountView(it)
        }

        val designatePromotionId = shoppingCartData.selectedDesignatePaymentPromotionId
        val designateDiscount = shoppingCartData.designatePaymentPromotionDiscount ?: BigDecimal.ZERO
        // The row is shown for any id other than 0, even when the discount is null and therefore
        // shown as zero.
        if (designatePromotionId != 0) {
            mDesignatePromotionDiscountRoot.visibility = View.VISIBLE
            mDesignatePromotionDiscount.text = PriceFormatHelper.create(designateDiscount).let {
                it.withoutSymbol = true
                it.toString()
            }
        } else {
            mDesignatePromotionDiscountRoot.visibility = View.GONE
        }

        // INVISIBLE, unlike GONE, keeps the count's space in the layout when the count is null or
        // 0.
        if (shoppingCartData.salePageCount != null && shoppingCartData.salePageCount != 0) {
            mTotalQty.visibility = View.VISIBLE
            mTotalQty.text = context.getString(StringRes.shoppingcart_shipping_qty_product, shoppingCartData.salePageCount.toString())
        } else {
            mTotalQty.visibility = View.INVISIBLE
        }

        // The grand total is shown without a currency symbol, in the money color from
        // ThemeColorManager, with the regular red resource color passed as its argument.
        PriceFormatHelper.create(shoppingCartData.totalPayment).let {
            it.withoutSymbol = true
            mTotalPaymentWithShippingFee.text = it.toString()
        }
        mTotalPaymentWithShippingFee.setTextColor(ThemeColorManager.getInstance().getMoneyColor(ContextCompat.getColor(context, ColorRes.cms_color_regularRed)))

        // When the EnableNtdPay setting is off, the note shows the default currency and opens
        // ShopPayUseNtdClickListener on click; when it is on, the note is hidden and its listener
        // is left as it was.
        if (AppConfig.EnableNtdPay.value) {
            mCurrencyDesc.visibility = View.GONE
        } else {
            mCurrencyDesc.visibility = View.VISIBLE
            mCurrencyDesc.text = context.getString(StringRes.shopping_cart_pay_use_ntd, LocaleUtils.getDefaultCurrency())
            mCurrencyDesc.setOnClickListener(ShopPayUseNtdClickListener)
        }
    }
}
