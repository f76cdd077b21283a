package com.torlanix.base.views.custom;

import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.animation.TimeInterpolator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.TextView;

/**
 * Badge text that bounces when its count changes: type 0 grows and settles back, type 1 shrinks
 * away. The settings are read by initAnimator, which builds the next animator.
 */
public class BounceTextView extends TextView {
    public int bounceType;
    public long duration = 800;
    public TimeInterpolator interpolator = new AccelerateDecelerateInterpolator();
    public int repeatCount;
    public ValueAnimator animator = new ValueAnimator();

    public BounceTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void initAnimator() {
        float[] scales = bounceType == 0 ? new float[]{1f, 1.3f, 1f} : new float[]{1f, 0f};
        ObjectAnimator bounce = ObjectAnimator.ofPropertyValuesHolder(this,
                PropertyValuesHolder.ofFloat(View.SCALE_X, scales),
                PropertyValuesHolder.ofFloat(View.SCALE_Y, scales));
        bounce.setDuration(duration);
        bounce.setInterpolator(interpolator);
        bounce.setRepeatCount(repeatCount);
        animator = bounce;
    }
}
