/*
 * Animation update listener that tints a ClipDrawable: on each frame it reads the stored
 * animator's animated value as an Int color and applies it through an SRC_IN blend color filter.
 */
package com.torlanix.px.tradesorder.reminder

import android.animation.ValueAnimator
import android.graphics.drawable.ClipDrawable
import androidx.core.graphics.BlendModeColorFilterCompat
import androidx.core.graphics.BlendModeCompat

class ProgressUpdateListener(
    private val animator: ValueAnimator,
    val drawable: ClipDrawable
) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animator: ValueAnimator) {
        val color = this.animator.animatedValue as Int
        val filter = BlendModeColorFilterCompat.createBlendModeColorFilterCompat(color, BlendModeCompat.SRC_IN)
        drawable.colorFilter = filter
    }
}
