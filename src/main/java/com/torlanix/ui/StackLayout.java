/*
 * A container that lays children left to right and starts a new row when the next child would not
 * fit, with childMargin between items and between rows. onMeasure measures children and, for
 * wrap_content, sums row widths and heights. onLayout then places each child from its measured
 * size with the same wrap test, so both passes must use the same margin and wrap rule to agree.
 * GONE children are skipped in both passes.
 */
package com.torlanix.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import app.theme.UiHelper;

public class StackLayout extends ViewGroup {

    /**
     * The default gap is 10 dp in pixels; setChildMargin overrides it, and the new gap is used at
     * the next measure and layout.
     */
    public int childMargin = UiHelper.dpToPx(10f, getResources().getDisplayMetrics());

    public StackLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new StackLayoutParams(getContext(), attrs);
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new StackLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        int currentLeft = 0;
        int currentTop = 0;

        // get the available size of child view
        final int childRight = getMeasuredWidth();
        int childBottom = 0;

        // walk through each child and set its position
        final int count = getChildCount();
        for (int i = 0; i < count; i++) {
            final View child = getChildAt(i);
            if (View.GONE == child.getVisibility()) {
                continue;
            }
            final int width = child.getMeasuredWidth();
            final int height = child.getMeasuredHeight();

            // The test counts the trailing margin too: with a 300 px width, 10 px margin and 100
            // px children, positions run 0, 110, then 220+100+10=330>300 wraps the third child.
            if (currentLeft + width + childMargin > childRight) {
                currentLeft = 0;
                // The next row starts below the tallest child of the finished row plus one margin.
                currentTop += childBottom;
                childBottom = 0;
                currentTop += childMargin;
            }

            if (height > childBottom) {
                childBottom = height;
            }

            // Children are placed only by their measured size and childMargin; per-child margins
            // from the layout params play no part here.
            child.layout(currentLeft, currentTop, currentLeft + width, currentTop + height);
            currentLeft += width + childMargin;
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);

        // The heights are summed only when the parent lets this view choose its height and its own
        // layout params ask for wrap_content; width works the same way.
        boolean suggestedHeight = (MeasureSpec.AT_MOST == heightMode || MeasureSpec.UNSPECIFIED == heightMode)
                && getLayoutParams().height == ViewGroup.LayoutParams.WRAP_CONTENT;
        boolean suggestedWidth = (MeasureSpec.AT_MOST == widthMode || MeasureSpec.UNSPECIFIED == widthMode)
                && getLayoutParams().width == ViewGroup.LayoutParams.WRAP_CONTENT;

        int measuredHeight = getMeasuredHeight();
        int measuredWidth = getMeasuredWidth();

        int childCount = getChildCount();
        // With fixed sizes on both axes the children are only measured, and the size from
        // super.onMeasure stands.
        if (!suggestedWidth && !suggestedHeight) {
            measureChildren(widthMeasureSpec, heightMeasureSpec);
        } else {
            int widthSum = 0;
            int heightSum = 0;
            int currentWidth = 0;
            int verticalAddition = 0;
            int rowHeight = 0;
            boolean firstElement = true;
            for (int i = 0; i < childCount; i++) {
                View childView = getChildAt(i);
                if (View.GONE != childView.getVisibility()) {
                    // verticalAddition stays 0, so each child is measured against the full parent
                    // spec.
                    measureChildWithMargins(childView, widthMeasureSpec, 0, heightMeasureSpec, verticalAddition);
                    if (firstElement) {
                        // With wrap_content height, the first row starts at the first visible
                        // child's height and grows to the tallest child in that row.
                        heightSum = suggestedHeight ? childView.getMeasuredHeight() : 0;
                        rowHeight = childView.getMeasuredHeight();
                        firstElement = false;
                    }
                    int childViewWidth = childView.getMeasuredWidth();
                    int childViewHeight = childView.getMeasuredHeight();
                    // Each wrap adds the height of the child that starts the new row; taller
                    // later children in a row add the difference.
                    if (currentWidth + childViewWidth + childMargin > measuredWidth) {
                        currentWidth = 0;
                        heightSum += childMargin;
                        // For example, rows of heights 40 and 60 with a 10 px margin give 40 + 10
                        // + 60 = 110.
                        heightSum += childViewHeight;
                        rowHeight = childViewHeight;
                        currentWidth += childViewWidth;
                        currentWidth += childMargin;
                    } else {
                        if (childViewHeight > rowHeight) {
                            heightSum += childViewHeight - rowHeight;
                            rowHeight = childViewHeight;
                        }
                        currentWidth += childMargin;
                        currentWidth += childViewWidth;
                    }

                    // widthSum adds every visible child and margin as if all sat in one row; it is
                    // capped to measuredWidth below when that is non-zero.
                    widthSum += childViewWidth;
                    widthSum += childMargin;

                }
            }

            int wrappedWidth;
            if (measuredWidth != 0 && widthSum > measuredWidth) {
                wrappedWidth = measuredWidth;
            } else {
                wrappedWidth = widthSum;
            }

            measuredHeight = suggestedHeight ? heightSum : measuredHeight;
            measuredWidth = suggestedWidth ? wrappedWidth : measuredWidth;
        }

        // resolveSize keeps the wrapped size within any AT_MOST limit and gives way to an EXACTLY
        // spec.
        setMeasuredDimension(ViewGroup.resolveSize(measuredWidth, widthMeasureSpec),
                ViewGroup.resolveSize(measuredHeight, heightMeasureSpec));
    }

    public void setChildMargin(int childMargin) {
        this.childMargin = childMargin;
    }

    /**
     * Extends MarginLayoutParams because measureChildWithMargins in onMeasure needs margin-aware
     * params.
     */
    public static class StackLayoutParams extends MarginLayoutParams {
        public StackLayoutParams(Context c, AttributeSet attrs) {
            super(c, attrs);
        }

        public StackLayoutParams(int width, int height) {
            super(width, height);
        }
    }
}
