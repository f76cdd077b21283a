/*
 * Copies each animated Int alpha onto the scroll listener's image view, then invalidates it;
 * SideBarScrollListener attaches it to the 255-to-0 animator.
 */
package app.sidebar

import android.animation.ValueAnimator

internal class AlphaFadeOutListener(private val controller: SideBarScrollListener) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        controller.imageView.apply {
            this@AlphaFadeOutListener.controller.imageView.setImageAlpha(animation.animatedValue as Int)
            this@AlphaFadeOutListener.controller.imageView.invalidate()
        }
    }

}
