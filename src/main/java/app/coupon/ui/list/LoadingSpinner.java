/*
 * Puts a button into a loading state by blanking its text and showing a spinner view, which
 * showLoading keeps rotating without end.
 */
package app.coupon.ui.list;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.Button;

public class LoadingSpinner {
    public ObjectAnimator mHideSpinnerAnimator;
    public AnimatorSet mShowHideSpinnerAnimator;
    public AnimatorSet mSpinnerAnimatorSet;

    public void showLoading(Button button, View spinner) {
        button.setText("");
        spinner.setVisibility(View.VISIBLE);

        // With one target value, the rotation runs from the spinner's current angle to 720 degrees
        // (two turns from 0) in 600 ms, decelerating, then RESTART jumps back.
        mHideSpinnerAnimator = ObjectAnimator.ofFloat(spinner, View.ROTATION, 720f);
        mHideSpinnerAnimator.setRepeatMode(ValueAnimator.RESTART);
        mHideSpinnerAnimator.setRepeatCount(ValueAnimator.INFINITE);
        mHideSpinnerAnimator.setDuration(600L);
        mHideSpinnerAnimator.setInterpolator(new DecelerateInterpolator(1.3f));
        mHideSpinnerAnimator.start();
    }
}
