/*
 * Draws one coupon usage line, an icon glyph followed by a text line built from a plain title and
 * a red, bold content part. It inflates its own layout into itself and gets both child views by
 * id. setData must run before the view shows anything useful.
 */
package e.a.b.a.a.a.u.couponblock.usage

import android.content.Context
import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.util.StringUtils.bindView
import app.theme.UiHelper
import app.module.shop.cart.ColorRes2
import app.cart.filter.LayoutIds
import app.cart.filter.StringRes2
import app.cart.filter.ViewIds
import com.torlanix.base.views.custom.IconTextView

internal class CouponUsageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * With a root and attachToRoot set to true, inflate returns that root, so rootView is this
     * view and the id lookups below search its inflated children.
     */
    private val rootView: View = LayoutInflater.from(context).inflate(
        LayoutIds.shoppingcart_coupon_block_usage, this, true
    )

    private val iconView by bindView<View>(rootView, ViewIds.icon)
    private val contentTextView by bindView<View>(rootView, ViewIds.content_text)

    /**
     * The casts run on each access and fail if the layout gives these ids other view types.
     */
    private val icon get() = iconView as IconTextView
    private val contentText get() = contentTextView as TextView

    fun setData(data: CouponUsageWrapper) {
        // Three of the four coupon types share one icon string; only PromoCode gets the discount
        // icon.
        when (data.usageCouponType) {
            UsageCouponType.CyteRo,
            UsageCouponType.ShippingCoupon,
            UsageCouponType.GiftCoupon -> {
                icon.setText(StringRes2.icon_my_coupon)
            }
            UsageCouponType.PromoCode -> {
                icon.setText(StringRes2.icon_discount_event)
            }
        }
        // The title goes in with no spans, and the content gets a red foreground color and bold
        // style, so for title "Used " and content "2" only "2" shows red and bold.
        val sb = SpannableStringBuilder()
        UiHelper.appendWithSpan(sb, data.title)
        UiHelper.appendWithSpan(
            sb,
            data.content,
            ForegroundColorSpan(resources.getColor(ColorRes2.cms_color_regularRed, null)),
            StyleSpan(Typeface.BOLD)
        )
        contentText.text = sb
    }
}
