/*
 * Base click listener that passes a click to onThrottledClick only if that same view had no click
 * within the previous delayMillis.
 */
package app.ui.helper

import android.os.SystemClock
import android.view.View

abstract class DebouncedClickListener(private val delayMillis: Long) : View.OnClickListener {
    private var lastClickTimes = HashMap<View, Long>()

    abstract fun onThrottledClick(v: View)

    override fun onClick(v: View) {
        val prevTimestamp = lastClickTimes[v]
        val currentTimestamp = SystemClock.uptimeMillis()
        // The time is stored even for dropped clicks, so rapid tapping stays suppressed.
        lastClickTimes[v] = currentTimestamp
        if (prevTimestamp == null || (currentTimestamp - prevTimestamp) > delayMillis) {
            onThrottledClick(v)
        }
    }
}
