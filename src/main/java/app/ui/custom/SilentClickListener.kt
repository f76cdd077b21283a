package app.ui.custom

import android.view.View

/**
 * A click listener that does nothing: setting it makes a view take taps without acting on them.
 */
object SilentClickListener : View.OnClickListener {
    override fun onClick(v: View?) {}
}
