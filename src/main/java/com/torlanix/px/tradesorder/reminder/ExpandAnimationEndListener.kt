/*
 * Animator listener that acts only when the animation ends: it hides the collapse view, clears the
 * controller's animating flag, then runs the completion callback, while start, repeat and cancel
 * do nothing.
 */
package com.torlanix.px.tradesorder.reminder

import android.animation.Animator
import android.view.View
import com.torlanix.px.tradesorder.TradesOrderReminderController

class ExpandAnimationEndListener(
    val controller: TradesOrderReminderController,
    private val onComplete: () -> Unit
) : Animator.AnimatorListener {
    override fun onAnimationEnd(animator: Animator) {
        controller.binding.collapseView.visibility = View.GONE
        controller.animating = false
        onComplete.invoke()
    }

    override fun onAnimationCancel(animator: Animator) {}

    override fun onAnimationRepeat(animator: Animator) {}

    override fun onAnimationStart(animator: Animator) {}
}
