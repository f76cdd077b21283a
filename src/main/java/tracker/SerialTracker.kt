package tracker

import android.app.Activity
import android.widget.Toast

/**
 * The debug menu's page serial mode: while it is on, a screen that reports its serial (a page
 * name and an id) shows it in a toast.
 */
class SerialTracker {

    @JvmField
    var enabled: Boolean = false

    fun track(activity: Activity?, serial: String) {
        if (enabled && activity != null) {
            Toast.makeText(activity, serial, Toast.LENGTH_SHORT).show()
        }
    }

    companion object {
        private val instance = SerialTracker()

        @JvmStatic
        fun getInstance(): SerialTracker = instance
    }
}
