/*
 * Finds timer_background in the timer view's root on every invoke. The cast throws if that view is
 * missing or is not a ConstraintLayout.
 */
package e.a.coupon.countdown

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import app.R
import com.torlanix.views.timer.TimerView

internal class TimerBackgroundFinder(private val timerView: TimerView) : () -> ConstraintLayout {
    override fun invoke(): ConstraintLayout {
        return timerView.rootView.findViewById<View>(R.id.timer_background) as ConstraintLayout
    }
}
