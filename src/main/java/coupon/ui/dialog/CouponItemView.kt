/*
 * Fills a coupon card's title, icon, price and rule views from one CouponData, picking either a
 * discount layout or a shipping layout. bind rewrites the views given at construction on every
 * call, so one instance can be rebound to many coupons. It relies on CouponRuleTextFormatter for
 * the rule and discount text. Only the rule view's start drawable is set conditionally, which is
 * why it is cleared first.
 */
package coupon.ui.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.util.TypedValue
import android.widget.ImageView
import android.widget.TextView
import app.coupon.ColorRes2
import app.coupon.DrawableRes2
import app.coupon.StringRes2
import app.coupon.exchange.MisaRiaManager
import app.coupon.model.CouponData
import app.price.PriceFormatHelper
import com.torlanix.data.model.cytero.ShippingCouponDiscountType
import cytero.CyteRoUtils

internal class CouponItemView(
    private val context: Context,
    private val mCouponTitle: TextView,
    private val mCouponTitleImage: ImageView,
    private val mPrice: TextView,
    private val mRule: TextView
) {

    @SuppressLint("SetTextI18n")
    fun bind(coupon: CouponData) {
        // A new formatter is made on each bind and holds only the context, so nothing carries over
        // between coupons.
        val formatter = CouponRuleTextFormatter(context)

        // 重置 icon
        mRule.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, null, null)

        // isDiscountType is tested first, so a coupon with both flags gets the discount layout; if
        // neither flag is set, only the rule icon is cleared and the other views keep their
        // earlier content.
        when {
            // 優惠金額或折扣
            coupon.isDiscountType -> {
                // The birthday title and gift icon apply when either the type or the code matches.
                if (MisaRiaManager.isBirthdayType(coupon.type) || MisaRiaManager.isBirthdayType(coupon.code)) {
                    mCouponTitle.setText(StringRes2.coupon_list_item_title_birthday)
                    mCouponTitleImage.setImageResource(DrawableRes2.gift_icon)
                } else {
                    mCouponTitleImage.setImageResource(DrawableRes2.icon_my_coupon)
                    when {
                        // Discount coupons that are not birthday coupons get the first-download
                        // title when isUnlimited is true and the generic title otherwise.
                        coupon.isUnlimited -> mCouponTitle.setText(StringRes2.coupon_list_item_title_first_download)
                        else -> mCouponTitle.setText(StringRes2.coupon_list_item_title)
                    }
                }
                mPrice.text = formatter.getDiscountText(coupon)
                mRule.text = formatter.getRuleText(coupon)
                // Discount amounts use 40dip text and the shipping branch uses 26dip, so each
                // branch sets its own size in case the view still has the other's.
                mPrice.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 40f)
            }
            // 免運券
            coupon.isPriceType -> {
                mCouponTitle.text = context.getString(StringRes2.coupon_list_shipping_coupon_title)
                mCouponTitleImage.setImageResource(DrawableRes2.ic_shipping_coupon)

                // Any value that maps to none of the three handled cases leaves the price view
                // blank.
                val discountType = ShippingCouponDiscountType.from(coupon.discountType)
                val priceText = when (discountType) {
                    ShippingCouponDiscountType.FreeShippingByPrice -> {
                        // withoutSymbol is set, so only the formatted number goes into the string
                        // resource.
                        context.getString(
                            StringRes2.coupon_shipping_coupon_discount_amount,
                            PriceFormatHelper.parse(coupon.discountPrice)
                                .also { it.withoutSymbol = true }
                                .toString()
                        )
                    }
                    ShippingCouponDiscountType.FreeShippingByPercent -> {
                        context.getString(
                            StringRes2.coupon_shipping_coupon_discount_percent,
                            CyteRoUtils.getDiscountPercentText(context, coupon.discountPercent)
                        )
                    }
                    ShippingCouponDiscountType.FreeShipping -> {
                        context.getString(StringRes2.coupon_shipping_coupon_discount_free)
                    }
                    else -> { "" }
                }

                // 優惠金額
                mPrice.text = priceText

                // 適用規則
                val memberLevelText = coupon.memberLevelName
                // The star prefix appears when the coupon is for all members or has a non-empty
                // level name; a null or empty name without isAllMembers gives the plain rule text.
                if (coupon.isAllMembers || !memberLevelText.isNullOrEmpty()) {
                    // 顯示星星與會員層級
                    val drawable = context.getDrawable(DrawableRes2.ic_star_shape_black)
                    drawable?.setTint(context.getColor(ColorRes2.cms_color_black_20))
                    mRule.setCompoundDrawablesRelativeWithIntrinsicBounds(drawable, null, null, null)
                    // The hint and the rule sentence are joined with two spaces.
                    mRule.text = context.getString(StringRes2.coupon_rule_member_level_hint) + "  " + formatter.getRuleText(coupon)
                } else {
                    mRule.text = formatter.getRuleText(coupon)
                }
                mPrice.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 26f)
            }
        }
    }
}
