/*
 * Builds display text for a date range through DateFormatter, optionally adding the time, then
 * appends extra text wrapped by the brackets string resource.
 */
package app.view.utils.format

import android.annotation.SuppressLint
import android.content.Context
import app.resources.string.StringIds

object DateRangeFormatter {

    @SuppressLint("StringFormatInvalid")
    fun formatDateRange(
        context: Context,
        startDate: Long,
        endDate: Long,
        extraDateTimeText: String,
        withTime: Boolean,
    ): String {
        return DateFormatter(startDate, endDate)
            .run {
                if (withTime) {
                    appendTime()
                    toString()
                } else {
                    toString()
                }
            }
            .let { range ->
                if (extraDateTimeText.isEmpty()) {
                    range
                } else {
                    "$range ${context.getString(StringIds.brackets, extraDateTimeText)}"
                }
            }
    }
}
