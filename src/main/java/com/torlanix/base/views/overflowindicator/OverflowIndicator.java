/*
 * Draws a row of page dots for a ViewPager in which dots shrink with distance from the start, so
 * long page lists fit in a fixed width. setCount fills overflowState.markers with one target
 * radius per page and builds the parallel lists dots, which holds the current animated radius, and
 * animators. refreshDots animates each dot in a window around overflowState.selectedIndex toward
 * its marker radius. animateScrollTo slides the whole row through scrollOffset. onDraw draws the
 * window of dots shifted by scrollOffset. attachToViewPager registers an OverflowPageListener on
 * the pager and calls setCount with the pager's page count.
 */
package com.torlanix.base.views.overflowindicator;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import app.pager.overflow.FloatHolder;
import app.pager.overflow.OverflowListener;
import app.pager.overflow.OverflowPageListener;
import app.pager.overflow.OverflowState;
import app.ui.custom.InfiniteAdapter;

import java.util.ArrayList;
import java.util.List;

public class OverflowIndicator extends View implements OverflowListener {

    /**
     * Dot radii in pixels, converted from dp with the system display metrics and truncated to int;
     * the XXS size is 0 dp, so those dots draw with radius 0.
     */
    public static final int DOT_SIZE_XXS = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 0, Resources.getSystem().getDisplayMetrics());
    public static final int DOT_SIZE_XS = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1, Resources.getSystem().getDisplayMetrics());
    public static final int DOT_SIZE_S = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1.9f, Resources.getSystem().getDisplayMetrics());
    public static final int DOT_SIZE_M = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 2, Resources.getSystem().getDisplayMetrics());
    public static final int DOT_SIZE_L = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 2.5f, Resources.getSystem().getDisplayMetrics());
    /**
     * Static, so every indicator shares it; this is how many dots on each side of the selected one
     * are refreshed and drawn.
     */
    public static int visibleRange = 10;
    /**
     * Holds one entry per marker; each value is the radius onDraw uses and that the animators
     * write.
     */
    public List<FloatHolder> dots;
    /**
     * The actual width of the view
     */
    public int indicatorWidth;
    /**
     * Number of pages; 0 or 1 makes onDraw draw nothing.
     */
    public int count;
    /**
     * x position of the first dot
     */
    public int startOffset;
    public int dotDiameter;
    public int dotGap;

    public OverflowState overflowState;
    public Paint activePaint;
    public Paint inactivePaint;
    public ValueAnimator scrollAnimator;
    /**
     * Subtracted from each dot's x in onDraw, so a positive value shifts the row left.
     */
    public int scrollOffset = 0;
    public OverflowPageListener pageChangeListener;
    /**
     * Index i holds the last animator started for dot i, so refreshDots can cancel it before
     * starting a new one.
     */
    public List<ValueAnimator> animators = new ArrayList<>();

    public OverflowIndicator(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initPaints();
    }

    /**
     * Exclusive end of the window. With 20 markers and selectedIndex 3 the window is [0, 13).
     */
    private int getDrawRangeEnd() {
        return Math.min(overflowState.markers.size(), overflowState.selectedIndex + visibleRange);
    }

    private int getDrawRangeStart() {
        return Math.max(0, overflowState.selectedIndex - visibleRange);
    }

    public final void refreshDots() {
        final int drawRangeEnd = getDrawRangeEnd();
        for (int i = getDrawRangeStart(); i <= drawRangeEnd; i++) {
            // Stops the whole pass at the first index past the dots list; the window start is
            // never negative.
            if (i < 0 || i >= dots.size()) {
                return;
            }

            final FloatHolder dot = dots.get(i);
            float current = dots.get(i).value;
            float target = overflowState.markers.get(i);
            // Only dots whose radius differs from their marker get a new animation.
            if (current != target) {
                // Cancels the previous animation so two animators never write the same dot.
                animators.get(i).cancel();
                // shrinking from large to medium starts at the medium size
                if (current == DOT_SIZE_L && target == DOT_SIZE_M) {
                    current = DOT_SIZE_M;
                }
                ValueAnimator animator = ValueAnimator.ofFloat(current, target);
                animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                    @Override
                    public void onAnimationUpdate(final ValueAnimator animation) {
                        dot.value = (float) animation.getAnimatedValue();
                        invalidate();
                    }
                });
                animator.setDuration(200);
                animator.setInterpolator(new DecelerateInterpolator());

                // A dot growing straight from extra small to large waits 100 ms, so it grows after
                // the dots around it begin to change.
                if (current == DOT_SIZE_XS && target == DOT_SIZE_L) {
                    animator.setStartDelay(100);
                }
                animator.start();
                animators.set(i, animator);
            }
        }
    }

    /**
     * Resets count and scroll before rebinding so the dots are rebuilt from the start.
     */
    public void attachToViewPager(final ViewPager viewPager) {
        count = 0;
        scrollOffset = 0;
        if (pageChangeListener != null) {
            viewPager.removeOnPageChangeListener(pageChangeListener);
        }
        viewPager.addOnPageChangeListener(pageChangeListener = new OverflowPageListener(this, viewPager));
        // For an InfiniteAdapter the real page count is used rather than its getCount.
        if (viewPager.getAdapter() instanceof InfiniteAdapter) {
            setCount(((InfiniteAdapter) viewPager.getAdapter()).getRealCount());
        } else {
            setCount(viewPager.getAdapter().getCount());
        }
    }

    public final void initPaints() {
        dots = new ArrayList<>();
        activePaint = new Paint();
        inactivePaint = new Paint();
        activePaint.setAntiAlias(true);
        inactivePaint.setAntiAlias(true);
        activePaint.setColor(Color.parseColor("#999999"));
        activePaint.setStyle(Paint.Style.FILL);
        inactivePaint.setColor(Color.parseColor("#E1E1E1"));
        inactivePaint.setStyle(Paint.Style.FILL);
        scrollAnimator = new ValueAnimator();
        // The diameter is twice the large radius and the gap is 1.5 large radii. At a density of 2
        // the large radius is 5 px, which gives a diameter of 10, a gap of 7 and a slot of 17.
        dotDiameter = DOT_SIZE_L * 2;
        dotGap = (int) (DOT_SIZE_L * 1.5f);
        // The state width covers four dot slots minus one trailing gap.
        overflowState = new OverflowState(dotDiameter, dotGap, 4 * (dotDiameter + dotGap) - dotGap, this);
        // Seven slots wide, which is 119 px at that density.
        indicatorWidth = 7 * (dotDiameter + dotGap);
        // count is still 0 here, so the default branch sets the offset.
        calculateStartOffset(indicatorWidth);
    }

    /**
     * startOffset is the center x of the first dot, which is why half a diameter is added. All
     * math is integer division.
     */
    public final void calculateStartOffset(final int width) {
        // center the indicator on start if it's count less then six
        switch (count) {
            case 2:
            case 3:
            case 4:
            case 5:
                // With three dots and 17 px slots the row spans 3*17-7 = 44 px, and the first
                // center is at 119/2 - 22 + 5 = 42.
                int totalLength = (dotDiameter + dotGap) * count - dotGap;
                startOffset = width / 2 - totalLength / 2 + dotDiameter / 2;
                break;
            default:
                // With more than five dots, or fewer than two, the first center is at 2*17 - 7/2 =
                // 31 px.
                startOffset = (dotDiameter + dotGap) * 2 - dotGap / 2;
        }
    }

    public void animateScrollTo(final int value) {
        scrollAnimator.cancel(); // cancel current ongoing animation
        // Starts from the current offset, so a reversal mid-animation continues smoothly instead
        // of jumping.
        scrollAnimator = ValueAnimator.ofInt(scrollOffset, value);
        scrollAnimator.setDuration(200);
        scrollAnimator.setInterpolator(new DecelerateInterpolator());
        scrollAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(final ValueAnimator animation) {
                scrollOffset = (int) animation.getAnimatedValue();
                invalidate();
            }
        });
        scrollAnimator.start();
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        if (count == 0 || count == 1) {
            return;
        }
        int x = startOffset;
        int drawRangeStart = getDrawRangeStart();
        int drawRangeEnd = getDrawRangeEnd();
        // Advances x to the slot of the first dot in the window so positions match the dot
        // indices.
        x += (dotDiameter + dotGap) * drawRangeStart;
        for (int i = drawRangeStart; i < drawRangeEnd; i++) {
            if (i < 0 || i >= dots.size()) {
                return;
            }
            // Only the selected page's dot uses the darker paint.
            Paint paint = i == overflowState.selectedIndex ? activePaint : inactivePaint;
            // A y of half the diameter centers each dot vertically in the view, which is one
            // diameter tall.
            canvas.drawCircle(x - scrollOffset, dotDiameter / 2, dots.get(i).value, paint);
            x += dotDiameter + dotGap;
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // The size is fixed at indicatorWidth by dotDiameter whatever the parent offers.
        setMeasuredDimension(indicatorWidth, dotDiameter);
    }

    public void setCount(int count) {
        overflowState.markers.clear();
        overflowState.selectedIndex = 0;
        // Up to five pages get one large dot and the rest medium. A count of 0 still adds one
        // large marker.
        if (count <= 5) {
            overflowState.markers.add(0, DOT_SIZE_L);
            for (int i = 1; i < count; i++) {
                overflowState.markers.add(DOT_SIZE_M);
            }
        } else if (count > 5) {
            overflowState.markers.add(0, DOT_SIZE_L);
            overflowState.markers.add(1, DOT_SIZE_M);
            overflowState.markers.add(2, DOT_SIZE_M);
            overflowState.markers.add(3, DOT_SIZE_M);
            overflowState.markers.add(4, DOT_SIZE_S);
            overflowState.markers.add(5, DOT_SIZE_XS);
            for (int i = 6; i < count; i++) {
                overflowState.markers.add(i, DOT_SIZE_XXS);
            }
        }
        this.count = count;
        // Each dot starts at its marker radius, so nothing animates until the markers change.
        dots.clear();
        for (Integer size : overflowState.markers) {
            dots.add(new FloatHolder(size.intValue()));
            animators.add(new ValueAnimator());
        }
        calculateStartOffset(indicatorWidth);
        invalidate();
        // Scrolls back to the start with an animation.
        animateScrollTo(0);
    }
}
