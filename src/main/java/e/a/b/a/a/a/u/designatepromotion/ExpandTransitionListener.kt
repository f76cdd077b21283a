/*
 * Marks the holder as animating between the start and end of the expand transition. Pause, resume
 * and cancel leave the flag unchanged.
 */
package e.a.b.a.a.a.u.designatepromotion

import android.transition.Transition

class ExpandTransitionListener(private val viewHolder: DesignatePromotionViewHolder) : Transition.TransitionListener {
    override fun onTransitionEnd(transition: Transition) {
        viewHolder.isAnimating = false
    }

    override fun onTransitionResume(transition: Transition) {
    }

    override fun onTransitionPause(transition: Transition) {
    }

    override fun onTransitionCancel(transition: Transition) {
    }

    override fun onTransitionStart(transition: Transition) {
        viewHolder.isAnimating = true
    }
}
