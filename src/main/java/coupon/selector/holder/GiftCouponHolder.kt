/*
 * Renders a gift coupon row like the other coupon rows, except that tapping the detail text
 * reports the coupon's dispatchType through onCouponInfoClick.
 */
package coupon.selector.holder

import android.view.View
import app.timer.TickRegistry
import coupon.StringRes2
import coupon.selector.CouponSelectorAdapter
import app.cart.coupon.CouponListItem

internal class GiftCouponHolder(
    itemView: View,
    private val listener: CouponSelectorAdapter.Listener,
    countdownManager: TickRegistry
) : CouponItemHolder(itemView, countdownManager) {

    override fun bind(wrapper: CouponListItem) {
        // Non-gift items leave the row unchanged.
        if (wrapper !is CouponListItem.GiftCoupon) return

        checkBox.isChecked = wrapper.isSelected

        typeIcon.text = context.getString(StringRes2.icon_my_coupon)
        typeText.text = context.getString(StringRes2.shopping_cart_gift_coupon)

        titleText.text = wrapper.title
        tagText.text = wrapper.tag
        displayText.text = wrapper.displayText
        ruleText.text = wrapper.rule
        bindExpireTime(wrapper.expireTime)

        // Each branch sets both visibility and enabled state, resetting whatever a recycled row
        // showed before.
        if (wrapper.unusableText.isNotEmpty()) {
            unusableAlarm.visibility = View.VISIBLE
            alarmText.text = wrapper.unusableText
            checkBox.isEnabled = false
        } else {
            unusableAlarm.visibility = View.GONE
            checkBox.isEnabled = true
        }

        // Detail clicks go to the generic info callback with id, slaveId and dispatchType, unlike
        // the Cytero and shipping rows.
        checkDetailText.setOnClickListener {
            listener.onCouponInfoClick(wrapper.id, wrapper.slaveId, wrapper.dispatchType!!)
        }

        // The toggle reports only id and slaveId; the checked state shown is set from isSelected
        // on each bind.
        checkBox.setOnClickListener {
            listener.onGiftCouponToggle(wrapper.id, wrapper.slaveId)
        }
    }
}
