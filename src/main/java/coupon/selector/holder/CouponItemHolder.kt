/*
 * Shared base for the checkbox coupon rows: it looks up the row's views by id and renders the
 * expiry line. Coupons expiring within a day register with the shared TickRegistry, and each
 * onTick rewrites the countdown until the end time passes; all other coupons show a fixed date.
 * Subclasses fill the text fields and call bindExpireTime from bind.
 */
package coupon.selector.holder

import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.util.StringUtils
import app.theme.ThemeColorManager
import app.timer.TickListener
import app.timer.TickRegistry
import app.view.utils.format.DateUtils
import com.torlanix.base.views.custom.IconTextView
import coupon.StringRes2
import app.cart.filter.ViewIds
import app.cart.coupon.CouponCountdownFormatter
import java.lang.ref.WeakReference

internal abstract class CouponItemHolder(
    itemView: View,
    private val countdownManager: TickRegistry
) : BaseCouponHolder(itemView), TickListener {

    /**
     * End time read by onTick; it is only updated for coupons that get a live countdown.
     */
    private var expireTime = 0L

    protected val context = itemView.context

    val checkBox: CheckBox by StringUtils.bindView(itemView, ViewIds.coupon_selector_item_checkbox)
    val typeIcon: IconTextView by StringUtils.bindView(itemView, ViewIds.coupon_selector_item_type_icon)
    val typeText: TextView by StringUtils.bindView(itemView, ViewIds.coupon_selector_item_type_text)
    val titleText: TextView by StringUtils.bindView(itemView, ViewIds.coupon_selector_item_title_text)
    val tagText: TextView by StringUtils.bindView(itemView, ViewIds.coupon_selector_item_tag_text)
    val displayText: TextView by StringUtils.bindView(itemView, ViewIds.coupon_selector_item_display_text)
    val ruleText: TextView by StringUtils.bindView(itemView, ViewIds.coupon_selector_item_rule_text)
    val expireText: TextView by StringUtils.bindView(itemView, ViewIds.coupon_selector_item_expire_text)
    val unusableAlarm: ConstraintLayout by StringUtils.bindView(itemView, ViewIds.coupon_selector_item_unusable_alarm)
    val alarmText: TextView by StringUtils.bindView(itemView, ViewIds.coupon_selector_item_alarm_text)
    val checkDetailText: TextView by StringUtils.bindView(itemView, ViewIds.coupon_selector_item_check_detail_text)

    /**
     * The registry receives a weak reference, which by itself does not keep a recycled holder
     * alive. The same instance is passed to every register and unregister call.
     */
    private val countdownListener = WeakReference<TickListener>(this)

    init {
        // Styles the tag view once, when the holder is created, rather than on every bind.
        with(ThemeColorManager.getInstance()) {
            applyGeneralTag(tagText)
        }
    }

    protected fun bindExpireTime(expireTime: Long) {
        // Holders are recycled, so any countdown left from a previous coupon is dropped first;
        // otherwise its ticks would keep overwriting expireText for the new coupon.
        countdownManager.unregister(countdownListener)

        // Live countdown for coupons close to expiry, a fixed date otherwise
        if (DateUtils.isWithinDays(expireTime, 1)) {
            this.expireTime = expireTime
            countdownManager.register(countdownListener)

            expireText.text = CouponCountdownFormatter.formatCountdown(
                context = context,
                expectedEndMillis = this.expireTime,
                currentMillis = System.currentTimeMillis()
            )
        } else {
            expireText.text = context.getString(StringRes2.shoppingcart_coupon_selector_expire_time) +
                DateUtils.formatDate(expireTime, context.getString(StringRes2.date_format_yyyy_mm_dd))
        }
    }

    override fun onTick(now: Long) {
        expireText.text = CouponCountdownFormatter.formatCountdown(
            context = context,
            expectedEndMillis = expireTime,
            currentMillis = System.currentTimeMillis()
        )

        // Once the end time is behind the tick time (for example, expireTime 1000 and now 1001),
        // the holder leaves the registry and later ticks stop updating the text.
        if (expireTime < now) {
            countdownManager.unregister(countdownListener)
        }
    }
}
