/*
 * Renders a Cytero coupon row: checkbox state, type label, text fields, expiry and usability.
 * Detail and toggle clicks are sent to the adapter's Listener.
 */
package coupon.selector.holder

import android.view.View
import app.timer.TickRegistry
import coupon.StringRes2
import coupon.selector.CouponSelectorAdapter
import app.cart.coupon.CouponListItem

internal class CyteroHolder(
    itemView: View,
    private val listener: CouponSelectorAdapter.Listener,
    countdownManager: TickRegistry
) : CouponItemHolder(itemView, countdownManager) {

    override fun bind(wrapper: CouponListItem) {
        // Items of any other kind are ignored, leaving the row as it was.
        if (wrapper !is CouponListItem.CyteRo) return

        checkBox.isChecked = wrapper.isSelected

        typeIcon.text = context.getString(StringRes2.icon_my_coupon)
        typeText.text = context.getString(StringRes2.shoppingcart_cytero)

        titleText.text = wrapper.title
        tagText.text = wrapper.tag
        displayText.text = wrapper.displayText
        ruleText.text = wrapper.rule
        bindExpireTime(wrapper.expireTime)

        // Both branches set the checkbox and the alarm, because a recycled row may still show the
        // previous coupon's state; a non-empty unusableText blocks selection.
        if (wrapper.unusableText.isNotEmpty()) {
            unusableAlarm.visibility = View.VISIBLE
            alarmText.text = wrapper.unusableText
            checkBox.isEnabled = false
        } else {
            unusableAlarm.visibility = View.GONE
            checkBox.isEnabled = true
        }

        // Listeners are replaced on each bind, so clicks report the ids of the coupon bound now.
        checkDetailText.setOnClickListener {
            listener.onCyteroDetail(wrapper.id, wrapper.slaveId)
        }

        checkBox.setOnClickListener {
            listener.onCyteroToggle(wrapper.id, wrapper.slaveId)
        }
    }
}
