/*
 * When the exchange animation ends, marks the bound coupon as in use, refreshes its end time and
 * additional text, and sets the button to take-gift or not-yet-started. The button state is set
 * first, so the new text is what then fades in.
 */
package app.coupon.ui.list

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.view.View
import android.view.animation.DecelerateInterpolator

class ExchangeAnimatorListener(private val couponView: CouponExchangeView, private val takeGiftNow: Boolean) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        super.onAnimationEnd(animation)
        couponView.coupon.isUsing = true
        couponView.updateUsingEndTime()
        couponView.updateAdditionalText()
        if (takeGiftNow) {
            couponView.takeGiftAfterAnimation()
        } else {
            couponView.showNotYetStarted()
        }
        couponView.animatorHolder?.run {
            val endTimeText = couponView.endTime
            val exchangeButton = couponView.exchangeButton
            // Both animators share these holders: the button and end time text slide up 40 pixels
            // into place while fading in, together over 300 ms; the set is kept in the holder's
            // mShowHideSpinnerAnimator, and nothing animates when animatorHolder is null.
            val translationY = PropertyValuesHolder.ofFloat(View.TRANSLATION_Y, 40f, 0f)
            val alpha = PropertyValuesHolder.ofFloat(View.ALPHA, 0f, 1f)
            val animator1 = ObjectAnimator.ofPropertyValuesHolder(exchangeButton, translationY, alpha)
            animator1.interpolator = DecelerateInterpolator()
            animator1.duration = 300
            val animator2 = ObjectAnimator.ofPropertyValuesHolder(endTimeText, translationY, alpha)
            animator2.interpolator = DecelerateInterpolator()
            animator2.duration = 300
            mShowHideSpinnerAnimator = AnimatorSet()
            mShowHideSpinnerAnimator?.apply {
                playTogether(animator1, animator2)
                start()
            }
        }
    }
}
