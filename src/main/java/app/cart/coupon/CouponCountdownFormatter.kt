/*
 * Builds the coupon expiry countdown: a localized label followed by the remaining time as hours,
 * minutes and seconds, all wrapped in a red foreground color span.
 */
package app.cart.coupon

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import app.cart.ColorRes
import app.cart.StringRes
import app.theme.appendWithSpan

object CouponCountdownFormatter {

    fun formatCountdown(context: Context, expectedEndMillis: Long, currentMillis: Long): CharSequence {
        val stringBuilder = StringBuilder()

        stringBuilder.append(context.getString(StringRes.shoppingcart_coupon_selector_expire_time_countdown))

        var hours = 0
        var minutes = 0
        var seconds = 0
        // When the end time has already passed, all three stay zero, so the text shows 00 : 00 :
        // 00 instead of a negative time.
        if (expectedEndMillis >= currentMillis) {
            // Integer division drops partial seconds. For example, 3725900 ms left gives 3725 s,
            // which becomes 5 s, 2 min and 1 h. Hours are not wrapped at 24.
            var diff = (expectedEndMillis - currentMillis) / 1000
            seconds = (diff % 60).toInt()
            diff /= 60
            minutes = (diff % 60).toInt()
            diff /= 60
            hours = diff.toInt()
        }

        val timeString = String.format("%02d : %02d : %02d", hours, minutes, seconds)
        stringBuilder.append(timeString)
        return SpannableStringBuilder().apply {
            appendWithSpan(
                stringBuilder.toString(),
                ForegroundColorSpan(context.getColor(ColorRes.cms_color_regularRed))
            )
        }
    }
}
