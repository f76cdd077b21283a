package app.utils

import android.os.SystemClock
import android.view.View

/**
 * Click listener that drops a click coming within intervalMillis of the last one it passed on.
 */
fun View.throttleClick(intervalMillis: Long, action: (View) -> Unit) {
    var lastClick = 0L
    setOnClickListener { v ->
        val now = SystemClock.elapsedRealtime()
        if (lastClick == 0L || now - lastClick >= intervalMillis) {
            lastClick = now
            action(v)
        }
    }
}
