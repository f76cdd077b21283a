/*
 * A ViewFlipper for banners that changes children by auto-flipping or by horizontal flings, and
 * draws a row of dot indicators over them. Forward flips use the in/out animations and backward
 * flips swap in the reverse pair before showPrevious, so the animations set at any moment follow
 * the last direction flipped. Touches go through a GestureDetector whose fling callback picks the
 * direction, and each touch asks the parent ViewPager, when one is set, not to intercept, so
 * swipes stay with the flipper. A FlipperLayoutChangeListener added in the constructor starts or
 * stops auto-flipping once the children are laid out.
 */
package app.home.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ViewFlipper;

import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import app.core.ColorRes;
import app.core.ResAnim;
import app.ui.helper.CrashReporter;

public class BannerViewFlipper extends ViewFlipper {

    public Animation inAnimation;
    public Animation outAnimation;
    public Animation reverseInAnimation;
    public Animation reverseOutAnimation;

    public Paint indicatorPaint = new Paint();
    public IndicatorGravity indicatorGravity = IndicatorGravity.Center;
    /**
     * Canvas pixels between the bottom of the indicator dots and the bottom of the view.
     */
    public float indicatorPaddingBottom = 10;
    /**
     * Gates startFlipping only; clearing it after flipping has begun does not stop the flipper.
     */
    public boolean isAutoFlippable = true;
    public GestureDetector mGestureDetector;
    public ViewPager parentViewPager;

    public BannerViewFlipper(Context context) {
        super(context);
        indicatorPaint.setAntiAlias(true);
        inAnimation = AnimationUtils.loadAnimation(getContext(), ResAnim.flipin);
        outAnimation = AnimationUtils.loadAnimation(getContext(), ResAnim.flipout);
        reverseInAnimation = AnimationUtils.loadAnimation(getContext(), ResAnim.flipin_reverse);
        reverseOutAnimation = AnimationUtils.loadAnimation(getContext(), ResAnim.flipout_reverse);
        mGestureDetector = new GestureDetector(this.getContext(), gestureListener);
        this.setInAnimation(inAnimation);
        this.setOutAnimation(outAnimation);
        // Auto-flip is decided after layout, when the child count is known, not here.
        this.addOnLayoutChangeListener(new FlipperLayoutChangeListener(this));
    }

    public void flipToNext() {
        this.setInAnimation(inAnimation);
        this.setOutAnimation(outAnimation);
        this.showNext();
    }

    public void flipToPrevious() {
        this.setInAnimation(reverseInAnimation);
        this.setOutAnimation(reverseOutAnimation);
        this.showPrevious();
    }

    @Override
    public void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        // A single child gets no dots, and None hides them for any count.
        if (this.getChildCount() > 1 && indicatorGravity != IndicatorGravity.None) {
            float viewLeft;
            float viewWidth = this.getWidth();
            // Align to right.
            if (indicatorGravity == IndicatorGravity.Right) {
                // Dots are 35 px apart with radius 10, so with 3 children and width 1080 the
                // centres are 975, 1010 and 1045, leaving the last dot's edge 25 px from the
                // right.
                viewLeft = viewWidth - (getChildCount() * 35);
            } else if (indicatorGravity == IndicatorGravity.Left) {
                // Align to left.
                viewLeft = 0;
            } else {
                // Align to center. (Default)
                float firstCircleWidth = 10;
                float remainingWidth = this.getChildCount() * 35 - 15;
                // Centres the row: with 3 children and width 1080, remainingWidth is 3*35-15 = 90
                // and viewLeft is 540-45+10 = 505, giving centres 505, 540 and 575, so the middle
                // dot sits at the view's centre.
                viewLeft = viewWidth / 2 - remainingWidth / 2 + firstCircleWidth;
            }
            // The dot's centre is one radius above the padding line: height 300 and padding 10 put
            // it at y 280, spanning 270 to 290.
            float viewBottom = this.getHeight() - indicatorPaddingBottom - 10;
            canvas.save();

            for (int i = 0; i < getChildCount(); i++) {
                // The displayed child's dot takes the theme's black colour resource and the others
                // a light grey, so the paint colour is reset for every dot.
                if (i == getDisplayedChild()) {
                    indicatorPaint.setColor(ContextCompat.getColor(getContext(), ColorRes.cms_color_black));
                    canvas.drawCircle(viewLeft, viewBottom, 10, indicatorPaint);
                } else {
                    indicatorPaint.setColor(Color.parseColor("#D8D8D8"));
                    canvas.drawCircle(viewLeft, viewBottom, 10, indicatorPaint);
                }
                viewLeft += 35;
            }
            canvas.restore();
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (parentViewPager != null) {
            // Asked on every dispatched event, so a parent pager never takes a horizontal swipe
            // meant for the banner.
            parentViewPager.requestDisallowInterceptTouchEvent(true);
        }
        return super.dispatchTouchEvent(ev);
    }


    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        try {
            if (parentViewPager != null) {
                parentViewPager.requestDisallowInterceptTouchEvent(true);
            }
            // Returns true, and so takes the gesture from the children, only when the detector
            // reports the event handled, as on the up event that ends a fling.
            return mGestureDetector.onTouchEvent(ev);
        } catch (IllegalArgumentException e) {
            // An IllegalArgumentException from the detector is reported and treated as unhandled
            // rather than crashing the touch dispatch.
            CrashReporter.getInstance().recordException(new Exception("BannerViewFlipper_onInterceptTouchEvent: " + e));
            e.printStackTrace();
        }
        return false;
    }


    @Override
    public boolean onTouchEvent(MotionEvent event) {
        try {
            if (parentViewPager != null) {
                parentViewPager.requestDisallowInterceptTouchEvent(true);
            }
            return mGestureDetector.onTouchEvent(event);
        } catch (IllegalArgumentException e) {
            CrashReporter.getInstance().recordException(new Exception("BannerViewFlipper_onTouchEvent: " + e));
            e.printStackTrace();
        }
        return false;
    }

    public GestureDetector.SimpleOnGestureListener gestureListener = new GestureDetector.SimpleOnGestureListener() {
        @Override
        public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
            // Direction comes from horizontal distance, not velocity: a fling from x 300 to x 200
            // covers 100 > 50 and goes to the next child, and one from 200 to 300 goes back. Moves
            // of 50 px or less flip nothing but are still reported as handled.
            if ((e1.getX() - e2.getX()) > 50) {
                flipToNext();
            } else if ((e2.getX() - e1.getX()) > 50) {
                flipToPrevious();
            }
            return true;
        }

    };


    @Override
    public void startFlipping() {
        // With auto-flip off the request is dropped, so only flings change the banner.
        if (isAutoFlippable) {
            super.startFlipping();
        }
    }


    public void setFlipperBackgroundColor(int color) {
        this.setBackgroundColor(color);
    }

    public void setIndicatorGravity(IndicatorGravity indicatorGravity) {
        this.indicatorGravity = indicatorGravity;
    }

    public void setIndicatorPaddingBottom(float indicatorPaddingBottom) {
        this.indicatorPaddingBottom = indicatorPaddingBottom;
    }

    public void setIsAutoFlippable(boolean isAutoFlippable) {
        this.isAutoFlippable = isAutoFlippable;
    }

    public void setParentViewPager(ViewPager viewPager) {
        this.parentViewPager = viewPager;
    }

    public enum IndicatorGravity {
        Right, // 右邊對齊
        Center, // 置中對齊
        Left, // 左邊對齊
        /**
         * None suppresses the indicator dots entirely.
         */
        None;
    }
}
