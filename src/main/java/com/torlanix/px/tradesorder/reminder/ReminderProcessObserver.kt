/*
 * Rebuilds the order progress display from a list of progress steps. The first step fills the
 * header fields, which are the establish time and message, and every later step is inflated into
 * its own row and appended to the tag row container. A row's colors depend on where it sits
 * relative to the step flagged as latest, and the final row hides its arrow.
 */
package com.torlanix.px.tradesorder.reminder

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import app.core.ColorRes2
import app.core.LayoutRes
import app.core.ResourceIds
import com.torlanix.base.views.custom.IconTextView
import com.torlanix.px.tradesorder.TradesOrderReminderController
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * 進度資料處理
 */
class ReminderProcessObserver<T>(
    private val controller: TradesOrderReminderController
) : Observer<T> {
    override fun onChanged(value: T) {
        // This cast is unchecked: a value that is not a List throws here, while the type of each
        // element is only checked when that item is read.
        val processes = value as List<ProgressWrapper>

        val binding = controller.binding

        // Clearing the rows from the previous emission makes each update replace the list rather
        // than append to it.
        binding.tagRow.removeAllViews()

        // This is the index of the first step flagged as latest, or -1 when no step is flagged;
        // any later flagged steps are ignored.
        val latestProcess = processes.indexOfFirst(fun(it: ProgressWrapper): Boolean {
            return it.isLatestStatus
        })

        processes.forEachIndexed { index, process ->
            if (index == 0) {
                // header
                val time = process.time
                if (time != null) {
                    // The time is formatted as month/day hours:minutes in the device locale, and a
                    // null time leaves the previous text in place.
                    binding.establishTime.text = SimpleDateFormat("MM/dd HH:mm", Locale.getDefault()).format(Date(time.timeLong))
                }

                binding.establishMessage.text = process.mainMessage
            } else {
                val root = controller.binding.root
                // The row is inflated without a parent and is only attached when it is added to
                // the tag row below.
                val processLayout = LayoutInflater.from(root.context).inflate(
                    LayoutRes.trades_order_progress_item, null, false
                )

                // every child view of the item layout is required
                val arrow = processLayout.findViewById<IconTextView>(ResourceIds.arrow)
                    ?: throw NullPointerException("Missing required view with ID: " + processLayout.resources.getResourceName(ResourceIds.arrow))
                val message = processLayout.findViewById<TextView>(ResourceIds.message)
                    ?: throw NullPointerException("Missing required view with ID: " + processLayout.resources.getResourceName(ResourceIds.message))

                val status = processLayout.findViewById<TextView>(ResourceIds.status)
                    ?: throw NullPointerException("Missing required view with ID: " + processLayout.resources.getResourceName(ResourceIds.status))
                val time = processLayout.findViewById<TextView>(ResourceIds.time)
                    ?: throw NullPointerException("Missing required view with ID: " + processLayout.resources.getResourceName(ResourceIds.time))

                val newRow = processLayout as ConstraintLayout

                val date = process.time

                if (date != null) {
                    time.text = SimpleDateFormat("MM/dd HH:mm", Locale.getDefault()).format(Date(date.timeLong))
                }

                status.text = process.mainMessage


                if (process.subMessage.isBlank()) {
                    // INVISIBLE rather than GONE keeps the message's space in the row layout.
                    message.visibility = View.INVISIBLE
                } else {
                    message.visibility = View.VISIBLE
                    message.text = process.subMessage
                }

                // Example with latest index 2: row 1 gets black time and status, row 2 gets the
                // fixed highlight color, and rows 3 and later change only the status, to
                // black_735. With no flagged step (-1), every row takes the last branch.
                if (index == latestProcess) {
                    time.setTextColor(Color.parseColor("#142280"))
                    status.setTextColor(Color.parseColor("#142280"))
                } else if (index < latestProcess) {
                    time.setTextColor(ContextCompat.getColor(root.context, ColorRes2.cms_color_black))
                    status.setTextColor(ContextCompat.getColor(root.context, ColorRes2.cms_color_black))
                } else {
                    status.setTextColor(ContextCompat.getColor(root.context, ColorRes2.cms_color_black_735))
                }

                // The last step's row has no row after it, so its arrow is hidden; a list with a
                // single step creates no rows at all.
                if (index == processes.size - 1) {
                    arrow.visibility = View.GONE
                }

                binding.tagRow.addView(newRow)
            }
        }
    }
}
