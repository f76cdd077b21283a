/*
 * Makes the given view visible as soon as the animator starts, after the adapter's default start
 * handling.
 */
package app.login.checksum

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View

internal class VisibleOnStartListener(
    private val disableButton: View
) : AnimatorListenerAdapter() {
    override fun onAnimationStart(animation: Animator) {
        super.onAnimationStart(animation)
        disableButton.visibility = View.VISIBLE
    }
}
