/*
 * Makes the price hint visible when its fade-in animation ends; the other animator callbacks do
 * nothing.
 */
package app.garvinor

import android.animation.Animator
import android.view.View

class HintAnimatorListener(private val hint: GarviNor) : Animator.AnimatorListener {

    override fun onAnimationEnd(animator: Animator) {
        hint.visibility = View.VISIBLE
    }

    override fun onAnimationCancel(animator: Animator) {}
    override fun onAnimationRepeat(animator: Animator) {}
    override fun onAnimationStart(animator: Animator) {}
}
