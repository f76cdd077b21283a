/*
 * Runs when a take animation ends: it moves the owner card into its taken state, shows the product
 * button, then slides the newly shown texts up from 40 pixels below while fading them in over 300
 * ms. Which texts animate follows the same countdown check handed to showUseState, so layout and
 * animation match. The resulting AnimatorSet is stored on the owner's LoadingSpinner.
 */
package app.coupon.ui.list;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.TextView;

public class CouponAnimationListener extends AnimatorListenerAdapter {
  public final AvailableCouponView owner;

  public CouponAnimationListener(AvailableCouponView availableCouponView) {

    this.owner = availableCouponView;

  }

  @Override public void onAnimationEnd(Animator animation) {

    super.onAnimationEnd(animation);
    // Computed once and reused for both showUseState and the animation branch below.
    boolean haveCountDown = owner.hasValidEndTime(owner.coupon);
    owner.showUseState(haveCountDown);
    owner.goToProductButton.setVisibility(View.VISIBLE);

    final LoadingSpinner animatorHelper = owner.animatorHelper;
    final TextView countdownText = owner.countdownText;
    final TextView countdownTitleText = owner.countdownTitleText;
    final TextView endTimeText = owner.endTimeText;
    final TextView countdownTakenText = owner.countdownTakenText;

    // These two holders are shared by every animator below; each animator applies them to its own
    // target, moving from 40 below to rest and from transparent to opaque.
    PropertyValuesHolder slide = PropertyValuesHolder.ofFloat(
        View.TRANSLATION_Y, 40, 0);
    PropertyValuesHolder fade = PropertyValuesHolder.ofFloat(
        View.ALPHA, 0, 1);
    // Despite its name this animator moves the taken text, which showUseState just made visible.
    ObjectAnimator takeButtonAnimator = ObjectAnimator.ofPropertyValuesHolder(countdownTakenText, slide, fade);
    takeButtonAnimator.setInterpolator(new DecelerateInterpolator());
    final int duration = 300;
    takeButtonAnimator.setDuration(duration);
    if (haveCountDown) {
      ObjectAnimator countdownTextAnimator = ObjectAnimator.ofPropertyValuesHolder(
          countdownText, slide, fade);
      ObjectAnimator countdownTitleTextAnimator = ObjectAnimator.ofPropertyValuesHolder(
          countdownTitleText, slide, fade);

      countdownTextAnimator.setInterpolator(new DecelerateInterpolator());
      countdownTextAnimator.setDuration(duration);
      countdownTitleTextAnimator.setInterpolator(new DecelerateInterpolator());
      countdownTitleTextAnimator.setDuration(duration);

      // A new set replaces the one the helper held; the countdown pair and the taken text play
      // together.
      animatorHelper.mShowHideSpinnerAnimator = new AnimatorSet();
      animatorHelper.mShowHideSpinnerAnimator.playTogether(
          countdownTextAnimator,
          countdownTitleTextAnimator,
          takeButtonAnimator);
      animatorHelper.mShowHideSpinnerAnimator.start();
    } else {
      // Without a countdown only the end-time line and the taken text animate.
      ObjectAnimator endTimeTextAnimator = ObjectAnimator.ofPropertyValuesHolder(
          endTimeText, slide, fade);

      endTimeTextAnimator.setInterpolator(new DecelerateInterpolator());
      endTimeTextAnimator.setDuration(duration);

      animatorHelper.mShowHideSpinnerAnimator = new AnimatorSet();
      animatorHelper.mShowHideSpinnerAnimator.playTogether(
          endTimeTextAnimator,
          takeButtonAnimator);
      animatorHelper.mShowHideSpinnerAnimator.start();
    }
  }
}
