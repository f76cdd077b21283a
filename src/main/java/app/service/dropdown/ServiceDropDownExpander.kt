/*
 * When run, animates the service drop-down open over 250 ms. The list slides down from above, the
 * action bar's triangle turns to 180 degrees, and the scrim fades in, all together. The root, list
 * and scrim are made visible as the animation starts. The slide distance is the list's measured
 * height, so this must run after the list has been measured.
 */
package app.service.dropdown

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.view.View

import com.torlanix.px.service.ServiceDropDownView

class ServiceDropDownExpander(private val dropDownView: ServiceDropDownView) :
    Runnable {
    override fun run() {
        // Before measuring this is 0, and the list would then not slide at all.
        val measuredHeight = dropDownView.binding.serviceList.measuredHeight.toFloat()
        // Only a list at rest is moved up; a list already offset slides on from where it is.
        if (dropDownView.binding.serviceList.translationY == 0f) {
            // Start the list above its resting place so it slides down into view
            dropDownView.binding.serviceList.translationY = -measuredHeight
        }

        val animatorSet = AnimatorSet().apply {
            duration = 250
            // Each animator is given only an end value, so it starts from the property's current
            // value. For example, the triangle turns from whatever angle it has now to 180.
            playTogether(
                ObjectAnimator.ofFloat(
                    dropDownView.requireActionBar().triangleDown,
                    View.ROTATION,
                    180f
                ),
                ObjectAnimator.ofFloat(
                    dropDownView.binding.serviceList,
                    View.TRANSLATION_Y,
                    0f
                ),
                ObjectAnimator.ofFloat(
                    dropDownView.binding.serviceDropDownScrimView,
                    View.ALPHA,
                    1f
                )
            )
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {
                    dropDownView.binding.root.visibility = View.VISIBLE
                    dropDownView.binding.serviceList.visibility = View.VISIBLE
                    dropDownView.binding.serviceDropDownScrimView.visibility = View.VISIBLE
                    // The scrim is shown at alpha 0 so it does not flash fully opaque before
                    // fading in.
                    dropDownView.binding.serviceDropDownScrimView.alpha = 0f
                }

                override fun onAnimationEnd(animation: Animator) {}

                override fun onAnimationCancel(animation: Animator) {}

                override fun onAnimationRepeat(animation: Animator) {}
            })
        }
        animatorSet.start()
    }
}
