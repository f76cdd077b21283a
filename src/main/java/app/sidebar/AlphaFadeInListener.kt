/*
 * Copies each animated Int alpha onto the scroll listener's image view, then invalidates the view
 * so it redraws; it is attached to the 0-to-255 animator.
 */
package app.sidebar

import android.animation.ValueAnimator

internal class AlphaFadeInListener(private val controller: SideBarScrollListener) : ValueAnimator.AnimatorUpdateListener{
    override fun onAnimationUpdate(animation: ValueAnimator) {
        controller.imageView.apply {
            this@AlphaFadeInListener.controller.imageView.setImageAlpha(animation.animatedValue as Int)
            this@AlphaFadeInListener.controller.imageView.invalidate()
        }
    }
}
