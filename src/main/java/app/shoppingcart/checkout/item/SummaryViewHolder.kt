/*
 * Renders the checkout summary card from a LoyaltyPointItem's shopping cart data: the total price,
 * the member tier, the promotion, coupon and loyalty point discount rows, the product count and
 * the amount to pay. Text that does not depend on the item, the currency dialog and the payment
 * colour are set once in init. bindItem recomputes every row on each bind. Each discount row goes
 * through showAmountRow when shown and is set to GONE otherwise, so a recycled holder does not
 * keep a row from a previous cart.
 */
package app.shoppingcart.checkout.item

import android.annotation.SuppressLint
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import app.module.api.config.ItemAmountProvider
import app.price.PriceFormatHelper
import app.settings.AppConfig
import app.shoppingcart.R
import app.shoppingcart.checkout.view.BaseItemViewHolder
import app.theme.ThemeColorManager
import app.theme.UiHelper
import app.ui.helper.LocaleUtils
import java.math.BigDecimal

@SuppressLint("StringFormatInvalid")
internal class SummaryViewHolder(
    itemView: View,
) : BaseItemViewHolder(itemView) {

    private val totalPriceView: TextView = itemView.findViewById(R.id.sale_item_totalprice)
    private val discountView: TextView = itemView.findViewById(R.id.discount_summary)
    private val cyteRoView: TextView = itemView.findViewById(R.id.cytero_summary)
    private val salePageCountView: TextView = itemView.findViewById(R.id.summary_salepage_count)
    private val totalPaymentView: TextView = itemView.findViewById(R.id.summary_totalpayment)
    private val memberLevelView: TextView = itemView.findViewById(R.id.member_level)
    private val memberLevelNameView: TextView = itemView.findViewById(R.id.member_level_name)
    private val memberDiscountView: TextView = itemView.findViewById(R.id.member_discount_summary)
    private val loyaltyPointView: TextView = itemView.findViewById(R.id.loyalty_point_summary)
    private val currencyDescView: TextView = itemView.findViewById(R.id.check_salepage_summary_currency_desc)

    private val discountLayout: RelativeLayout = itemView.findViewById(R.id.discount_layout)
    private val cyteRoLayout: RelativeLayout = itemView.findViewById(R.id.cytero_layout)
    private val loyaltyPointLayout: RelativeLayout = itemView.findViewById(R.id.loyalty_point_layout)
    private val memberDiscountLayout: RelativeLayout = itemView.findViewById(R.id.member_discount_layout)

    init {
        val context = itemView.context

        // The currency label and its dialog text read the default currency once per holder, not on
        // each bind.
        currencyDescView.text = context.getString(R.string.shopping_cart_pay_use_ntd, LocaleUtils.getDefaultCurrency())
        currencyDescView.setOnClickListener {
            UiHelper.showMessageWithOkDialog(context, context.getString(R.string.shopping_cart_pay_use_ntd_detail, LocaleUtils.getDefaultCurrency()), null)
        }
        // The payment colour is set once, passing the regular red resource to getMoneyColor,
        // because it does not depend on the item.
        totalPaymentView.setTextColor(
            ThemeColorManager.getInstance().getMoneyColor(
                ContextCompat.getColor(context, R.color.cms_color_regularRed)
            )
        )
    }

    override fun bindItem(item: ItemAmountProvider) {
        // The cast is unchecked, so any other ItemAmountProvider throws ClassCastException. After
        // the cast, item is smart-cast to LoyaltyPointItem for the rest of the method.
        item as LoyaltyPointItem

        // total price
        val totalPrice = PriceFormatHelper.create(item.shoppingCartData.totalPrice)
        totalPrice.withoutSymbol(true)
        totalPriceView.text = totalPrice.toString()

        // member tier discount
        val memberTierPromotionDiscount: BigDecimal = item.shoppingCartData.memberTierPromotionDiscount
        // Only a negative amount counts as a discount. For example, -50 shows the row, while 0 or
        // a positive value hides it. The tier label text is set only on this branch.
        if (memberTierPromotionDiscount < BigDecimal.ZERO) {
            showAmountRow(memberDiscountLayout, memberDiscountView, memberTierPromotionDiscount)
            memberLevelNameView.text = itemView.context.getString(R.string.shopping_cart_summary_membership_discount)
        } else {
            memberDiscountLayout.visibility = View.GONE
        }

        // promotion discount
        val normalPromotionDiscount: BigDecimal = item.shoppingCartData.normalPromotionDiscount ?: BigDecimal.ZERO
        if (normalPromotionDiscount < BigDecimal.ZERO) {
            showAmountRow(discountLayout, discountView, normalPromotionDiscount)
        } else {
            discountLayout.visibility = View.GONE
        }

        // cytero discount
        // show if (has active code || has coupon details), and if one is selected
        if ((item.shoppingCartData.hasActiveCyteroCode || item.shoppingCartData.cyteRoCouponDetailList.size > 0) && item.shoppingCartData.selectedCyteRoSlaveId != 0L) {
            showAmountRow(cyteRoLayout, cyteRoView, item.shoppingCartData.cyteRoDiscount)
        } else {
            cyteRoLayout.visibility = View.GONE
        }

        // loyalty point discount
        val loyaltyPoint = item.shoppingCartData.loyaltyPoint

        // show if using loyalty point or paying with points
        if (item.isUsingLoyaltyPoint || loyaltyPoint?.isUsingPointsPay == true) {
            // fill total discount
            val totalPointsDiscount = if (loyaltyPoint?.totalPointsPay != null) loyaltyPoint.totalPointsPay!!.totalDiscount else BigDecimal.ZERO
            // Worked example: with totalPointsPay.totalDiscount 30, checkoutDiscountPrice 20 and
            // isUsingLoyaltyPoint true, the result is 50. Paying with points alone gives 30. A
            // missing loyaltyPoint or totalPointsPay adds zero.
            var totalDiscount: BigDecimal = totalPointsDiscount

            if (item.isUsingLoyaltyPoint) {
                // fill checkout discount price into total discount
                val checkoutDiscountPrice: BigDecimal = if (loyaltyPoint != null) loyaltyPoint.checkoutDiscountPrice else BigDecimal.ZERO
                totalDiscount = totalDiscount.add(checkoutDiscountPrice)
            }
            showAmountRow(loyaltyPointLayout, loyaltyPointView, totalDiscount)
        } else {
            loyaltyPointLayout.visibility = View.GONE
        }

        // sale page count
        val salePageCount = item.shoppingCartData.salePageCount
        // The count is hidden only when it is exactly 0, and a null count still shows the row.
        // INVISIBLE keeps the row's space in the layout, unlike the GONE used for the other rows.
        if (salePageCount == null || salePageCount != 0) {
            salePageCountView.visibility = View.VISIBLE
            salePageCountView.text = itemView.context.getString(
                R.string.shoppingcart_shipping_qty_product,
                salePageCount.toString()
            )
        } else {
            salePageCountView.visibility = View.INVISIBLE
        }

        // member tier name
        if (item.shoppingCartData.crmMemberTier != null) {
            memberLevelView.visibility = View.VISIBLE
            memberLevelView.text = item.shoppingCartData.crmMemberTier.crmShopMemberCardName
        } else {
            memberLevelView.visibility = View.GONE
        }

        // The payable subtotal is formatted the same way as the total price, with
        // withoutSymbol(true).
        val subTotalPayment = PriceFormatHelper.create(item.shoppingCartData.subTotalPayment)

        subTotalPayment.withoutSymbol(true)
        totalPaymentView.text = subTotalPayment.toString()

        // The currency description is hidden only when the app-wide hideCurrencyDesc flag is set.
        if (AppConfig.hideCurrencyDesc) {
            currencyDescView.visibility = View.GONE
        }
    }

    /**
     * The four discount rows share this method. It makes the row visible, then formats the amount
     * with makeNegative and withoutSymbol(true) applied before toString. Callers hide rows
     * themselves by setting the layout to GONE.
     */
    private fun showAmountRow(layout: RelativeLayout, view: TextView, decimal: BigDecimal) {
        layout.visibility = View.VISIBLE
        val price = PriceFormatHelper.create(decimal).apply {
            makeNegative()
            withoutSymbol(true)
        }
        view.text = price.toString()
    }
}
