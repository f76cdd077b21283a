/*
 * Runnable that slides the expand view down by its measured height over 150 ms on an accelerating
 * curve, then hides it, clears the controller's animating flag and runs the completion callback.
 */
package com.torlanix.px.tradesorder.reminder

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View
import android.view.animation.AccelerateInterpolator
import com.torlanix.px.tradesorder.TradesOrderReminderController

class ExpandPostRunnable(
    private val controller: TradesOrderReminderController,
    private val onComplete: () -> Unit
) : Runnable {
    override fun run() {
        // The height is read when the runnable runs, so a view that has not been measured yet
        // gives 0 and does not move; translationYBy adds to any translation already set.
        val offset = controller.binding.expandView.measuredHeight.toFloat()

        controller.binding.expandView.animate()
            .translationYBy(offset)
            .setInterpolator(AccelerateInterpolator())
            .setDuration(150L)
            .setListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    super.onAnimationEnd(animation)
                    controller.binding.expandView.visibility = View.GONE
                    controller.animating = false
                    onComplete.invoke()
                }
            })
            .start()
    }
}
