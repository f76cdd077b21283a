/*
 * Shows a promotion's remaining time as a countdown. updateCountDown measures the time left until
 * the promotion's end against the DateUtils clock and splits it into a TimeLeft. It classifies
 * that with resolveStatus, then shows or hides the countdown root to match. The date-range label
 * is rewritten on every call. promotionData must be set before calling, because a null value makes
 * the end time 0 and the countdown resolves as finished. Nothing here schedules repeated calls, so
 * each call redraws once.
 */
package app.promotion.countdown

import android.view.View
import android.widget.TextView
import app.promotion.ViewIds
import app.view.utils.format.DateRangeFormatter
import app.view.utils.format.DateUtils
import com.torlanix.data.model.promotion.v3.PromotionEngineDetailData

class CountDownViewHolder(itemView: View, val onCountDownFinish: () -> Unit) {

    var promotionData: PromotionEngineDetailData? = null
    val hourView: TextView = itemView.findViewById(ViewIds.promote_count_down_hour_value)
    val minuteView: TextView = itemView.findViewById(ViewIds.promote_count_down_min_value)
    val secondView: TextView = itemView.findViewById(ViewIds.promote_count_down_sec_value)
    val rootView: View = itemView.findViewById(ViewIds.promote_count_down_root)
    val timeBetweenView: TextView = itemView.findViewById(ViewIds.promote_time_between)

    enum class CountDownStatus {
        OVER_24_HOUR,
        FROM_24_HOUR_TO_FINISH,
        FINISH,
    }

    fun updateCountDown() {
        // A missing end time counts as 0, so the difference is negative and the countdown is
        // treated as finished.
        val millisUntilFinished = (promotionData?.EndDateTime?.timeLong ?: 0) - DateUtils.currentTimeMillis()
        // Split the remaining time into days, hours, minutes and seconds
        val timeLeft = if (millisUntilFinished < 0) {
            TimeLeft(0, 0, 0, 0)
        } else {
            val days = java.util.concurrent.TimeUnit.MILLISECONDS.toDays(millisUntilFinished)
            // Each unit is subtracted before the next is taken, so no part is counted twice:
            // 3,661,000 ms gives 0 days, 1 hour, 1 minute and 1 second.
            var remainingMillis = millisUntilFinished - java.util.concurrent.TimeUnit.DAYS.toMillis(days)

            val hours = java.util.concurrent.TimeUnit.MILLISECONDS.toHours(remainingMillis)
            remainingMillis -= java.util.concurrent.TimeUnit.HOURS.toMillis(hours)

            val minutes = java.util.concurrent.TimeUnit.MILLISECONDS.toMinutes(remainingMillis)
            remainingMillis -= java.util.concurrent.TimeUnit.MINUTES.toMillis(minutes)

            val seconds =
                java.util.concurrent.TimeUnit.MILLISECONDS.toSeconds(remainingMillis)

            TimeLeft(days, hours, minutes, seconds)
        }

        // The status drives only the countdown views; the date range below is written whatever the
        // status is.
        val countDownStatus = timeLeft.resolveStatus()
        timeBetweenView.text = DateRangeFormatter.formatDateRange(
            timeBetweenView.context,
            promotionData?.StartDateTime?.timeLong ?: 0,
            promotionData?.EndDateTime?.timeLong ?: 0,
            promotionData?.extraDateTimeText ?: "",
            true
        )

        when (countDownStatus) {
            CountDownStatus.OVER_24_HOUR -> {
                rootView.visibility = View.GONE
            }
            // The callback runs on every call made after the end, not only the first, and the
            // countdown is then hidden.
            CountDownStatus.FINISH -> {
                onCountDownFinish()
                rootView.visibility = View.GONE
            }
            else -> {
                // Fields are zero-padded to two digits, so 1 hour 5 minutes 9 seconds shows as 01,
                // 05, 09.
                rootView.visibility = View.VISIBLE
                if (timeLeft.resolveStatus() == CountDownStatus.FROM_24_HOUR_TO_FINISH) {
                    hourView.text = "%02d".format(timeLeft.hours)
                    minuteView.text = "%02d".format(timeLeft.minutes)
                    secondView.text = "%02d".format(timeLeft.seconds)
                }
            }
        }
    }

    /**
     * A full day or more counts as over 24 hours. Any whole second left under a day counts as
     * running. Under one second truncates to all zeros and resolves as FINISH, as with 500 ms.
     */
    fun TimeLeft.resolveStatus(): CountDownStatus {
        val days = this.days
        val hours = this.hours
        val minutes = this.minutes
        val seconds = this.seconds

        return if (days >= 1) {
            CountDownStatus.OVER_24_HOUR
        } else if (hours == 0L && minutes == 0L && seconds == 0L) {
            CountDownStatus.FINISH
        } else {
            CountDownStatus.FROM_24_HOUR_TO_FINISH
        }
    }

    /**
     * Holds the split parts: days has no upper bound, while hours, minutes and seconds stay below
     * 24, 60 and 60.
     */
    class TimeLeft(
        val days: Long,
        val hours: Long,
        val minutes: Long,
        val seconds: Long
    )
}
