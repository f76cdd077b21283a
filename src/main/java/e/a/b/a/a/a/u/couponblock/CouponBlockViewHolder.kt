/*
 * Binds a coupon summary row in the shopping cart list. On each bind it rebuilds one
 * CouponUsageView per usage entry, makes the whole row trigger the cart listener's refresh through
 * UsageClickListener, and shows the hint text only when the wrapper reports a usable coupon.
 */
package e.a.b.a.a.a.u.couponblock

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import app.util.StringUtils.bindView
import app.module.api.config.ItemAmountProvider
import app.cart.filter.ViewIds
import app.shoppingcart.checkout.view.BaseItemAdapter
import app.shoppingcart.checkout.view.ShoppingCartAdapter
import e.a.b.a.a.a.u.couponblock.usage.CouponUsageView

class CouponBlockViewHolder(
    itemView: View,
    internal val listener: ShoppingCartAdapter.ShoppingCartListener
) : BaseItemAdapter.BaseItemViewHolder<ItemAmountProvider>(itemView) {

    private val couponUsageContainer by bindView<LinearLayout>(itemView, ViewIds.coupon_usage_container)
    private val couponHintView by bindView<TextView>(itemView, ViewIds.coupon_hint)

    override fun bindItem(item: ItemAmountProvider) {
        // The adapter must pass a CouponBlockWrapper here; any other ItemAmountProvider throws
        // ClassCastException.
        val coupon = item as CouponBlockWrapper
        // Holders are reused, so old usage views are cleared first; without this, rows from a
        // previous bind would pile up.
        couponUsageContainer.removeAllViews()
        coupon.couponUsages.forEach {
            couponUsageContainer.addView(
                CouponUsageView(itemView.context).apply { setData(it) }
            )
        }
        // A new listener is set on every bind.
        itemView.setOnClickListener(UsageClickListener(this))
        if (!coupon.hasUsableCoupon) {
            couponHintView.visibility = View.GONE
        } else {
            couponHintView.visibility = View.VISIBLE
        }
    }

}
