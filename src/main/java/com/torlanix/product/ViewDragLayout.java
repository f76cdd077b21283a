/*
 * Stacks two child views as vertical pages, one above the other, and lets the user drag between
 * them with a ViewDragHelper. onMeasure sizes the layout to its full spec, onLayout places both
 * children for the current page index, and DragCallback clamps and couples the children during a
 * drag. On release, DragCallback picks a page and starts a settle that computeScroll advances
 * frame by frame. onInterceptTouchEvent first checks an inner scrollable view, looked up by the
 * attribute ids, before the helper may take the gesture, and the page index is saved through
 * SavedState and reported to an optional listener.
 */
package com.torlanix.product;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.view.ViewCompat;
import androidx.customview.widget.ViewDragHelper;

import app.analytics2.AnalyticsEvents;
import app.core.AppStyleables;
import app.core.ResourceIds2;

/**
 * Custom Layout Group to provide two pages slide up/down functionality on two
 * child views. It uses ViewDragHelper to handle scroll gesture.
 */
public class ViewDragLayout extends ViewGroup {

    /**
     * Holds the page index next to the superclass state; the Parcel constructor reads in the same
     * order writeToParcel writes: super state first, then the int.
     */
    public static class SavedState extends BaseSavedState {

        public static final Creator<SavedState> CREATOR
                = new Creator<SavedState>() {
            @Override
            public SavedState createFromParcel(Parcel in) {
                return new SavedState(in);
            }

            @Override
            public SavedState[] newArray(int size) {
                return new SavedState[size];
            }
        };

        /**
         * 0 shows the top page and 1 the bottom page, matching the two cases in onLayout.
         */
        public int pageIndex;

        public SavedState(Parcelable superState) {
            super(superState);
        }

        public SavedState(Parcel in) {
            super(in);
            this.pageIndex = in.readInt();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            super.writeToParcel(dest, flags);
            dest.writeInt(this.pageIndex);
        }
    }

    /**
     * The interface used to notify a listener that a new page has been
     * selected.
     */
    public interface OnScreenSelectedListener {

        /**
         * Called when a page has been selected.
         *
         * @param pageIndex A 0-based index of the selected page
         */
        void onScreenSelected(final int pageIndex);
    }

    /**
     * Every child can be captured, and both pages move by the same amount, so they stay stacked
     * edge to edge.
     */
    public class DragCallback extends ViewDragHelper.Callback {

        @Override
        public int clampViewPositionVertical(View child, int top, int dy) {

            // The top page may only move up (top at most 0) and the bottom page only down (top at
            // least 0); for example, dragging the resting top page down by 30 gives 30, clamped to
            // 0.
            int result = top;
            if (child == topView) {
                if (top > 0) {
                    result = 0;
                }
            } else if (child == bottomView) {
                if (top < 0) {
                    result = 0;
                }
            }
            return result;
        }

        @Override
        public int getViewVerticalDragRange(View child) {
            // A non-zero range lets the helper count vertical movement past touch slop as a drag.
            return child.getHeight();
        }

        @Override
        public void onViewDragStateChanged(int state) {
            super.onViewDragStateChanged(state);
        }

        @Override
        public void onViewPositionChanged(View changedView, int left, int top, int dx, int dy) {
            // Whichever page moved, the other is shifted by the same dy; if the top page moves by
            // -40, the bottom page moves by -40 as well.
            if (changedView == topView) {
                bottomView.offsetTopAndBottom(dy);
            } else if (changedView == bottomView) {
                topView.offsetTopAndBottom(dy);
            }
            ViewCompat.postInvalidateOnAnimation(ViewDragLayout.this);
        }

        @Override
        public void onViewReleased(View releasedChild, float xvel, float yvel) {
            // left never changes, so the settle is purely vertical; top stays 0 unless a page
            // change is chosen below.
            int top = 0;
            int left = 0;
            if (releasedChild == topView) {
                // An upward fling faster than 100 or a drag of more than 100 pixels commits to
                // page 1; otherwise top stays 0 and the page settles back.
                if (yvel < -CONST_RELEASE_MAX_SPEED || Math.abs(releasedChild.getTop()) > CONST_RELEASE_MAX_PERCENT) {
                    // -topViewHeight slides the top page fully above the layout, and the coupled
                    // bottom page ends at 0; the index and listener update at release, before the
                    // settle finishes.
                    top = -topViewHeight;
                    setCurrentPageIndex(1);
                    AnalyticsEvents.trackEventWithLabel(
                            getContext().getString(ResourceIds2.ga_category_product_page),
                            getContext().getString(ResourceIds2.ga_action_product_page_page_change),
                            getContext().getString(ResourceIds2.ga_label_product_page_page_change_first_to_second));
                }
            } else if (releasedChild == bottomView) {
                // For the bottom page the test is a downward fling or a downward drag past the
                // threshold; top becomes topViewHeight, the bottom page's resting place when page
                // 0 is shown.
                if (yvel > CONST_RELEASE_MAX_SPEED || releasedChild.getTop() > CONST_RELEASE_MAX_PERCENT) {
                    top += topViewHeight;
                    setCurrentPageIndex(0);
                    AnalyticsEvents.trackEventWithLabel(
                            getContext().getString(ResourceIds2.ga_category_product_page),
                            getContext().getString(ResourceIds2.ga_action_product_page_page_change),
                            getContext().getString(ResourceIds2.ga_label_product_page_page_change_second_to_first));
                }
            }

            // smoothSlideViewTo returns true while movement remains; the invalidation makes
            // computeScroll run, which keeps the settle going.
            if (dragHelper.smoothSlideViewTo(releasedChild, left, top)) {
                ViewCompat.postInvalidateOnAnimation(ViewDragLayout.this);
            }
        }

        @Override
        public boolean tryCaptureView(View child, int pointerId) {
            return true;
        }
    }

    /**
     * yvel comes from ViewDragHelper in pixels per second, while CONST_RELEASE_MAX_PERCENT is
     * compared with the released child's top offset in pixels.
     */
    private final int CONST_RELEASE_MAX_SPEED = 100;
    private final int CONST_RELEASE_MAX_PERCENT = 100;

    public OnScreenSelectedListener screenSelectedListener;
    public ViewDragHelper dragHelper;
    /**
     * Set from child 0 and child 1 in onFinishInflate; any further children are never laid out.
     */
    public View topView, bottomView;
    /**
     * Measured height of the top child, refreshed on each onLayout; release targets are computed
     * from it.
     */
    public int topViewHeight;
    /**
     * Resource ids read from the layout attributes, -1 when absent; used to find the inner
     * scrollable view of each page.
     */
    public int topViewId = -1;
    public int bottomViewId = -1;
    public int currentPageIndex = 0;
    /**
     * Looked up once, on the first intercept check that needs them, and cached afterwards.
     */
    public View topScrollableView, bottomScrollableView;

    public ViewDragLayout(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        readAttributes(attrs, 0);
        readAttributes(attrs, 0);
    }

    public final void readAttributes(AttributeSet attrs, int defStyle) {
        // Sensitivity 1f is the helper's normal touch slop.
        dragHelper = ViewDragHelper.create(this, 1f, new DragCallback());
        TypedArray array = this.getContext()
                .obtainStyledAttributes(attrs, AppStyleables.ProductDragLayout, defStyle, 0);
        this.topViewId = array.getResourceId(AppStyleables.ProductDragLayout_ndl_topViewID, -1);
        this.bottomViewId = array.getResourceId(AppStyleables.ProductDragLayout_ndl_bottomViewID, -1);
        array.recycle();
    }

    /**
     * Only records the index and notifies the listener; the children are moved by the settle in
     * progress or by the next onLayout.
     */
    public final void setCurrentPageIndex(int index) {
        currentPageIndex = index;
        if (screenSelectedListener != null) {
            screenSelectedListener.onScreenSelected(currentPageIndex);
        }
    }

    @Override
    public void computeScroll() {
        // continueSettling(true) advances the settle by one step and returns true while it is
        // still running, so another frame is requested.
        if (dragHelper.continueSettling(true)) {
            ViewCompat.postInvalidateOnAnimation(this);
        }
    }

    public int getCurrentPageIndex() {
        return currentPageIndex;
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        topView = getChildAt(0);
        bottomView = getChildAt(1);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        // Let the inner scrollable view keep the touch until it reaches its edge.
        if (topView.getTop() >= 0 && topView != null) {
            // On page 0, if the inner view can still scroll its content down (direction 1), the
            // disallow flag is set; once it reaches its end, or no such view exists, the flag is
            // cleared.
            if (null == topScrollableView) {
                topScrollableView = topView.findViewById(topViewId);
            }
            if (topScrollableView != null && !(ViewCompat.canScrollVertically(topScrollableView, 1))) {
                requestDisallowInterceptTouchEvent(false);
            } else {
                requestDisallowInterceptTouchEvent(true);
            }
        } else {
            // The bottom page uses direction -1, so the flag is only cleared once its inner view
            // is scrolled to the top.
            if (bottomView != null && null == bottomScrollableView) {
                bottomScrollableView = bottomView.findViewById(bottomViewId);
            }
            if (bottomScrollableView != null && !(ViewCompat.canScrollVertically(bottomScrollableView, -1))) {
                requestDisallowInterceptTouchEvent(false);
            } else {
                requestDisallowInterceptTouchEvent(true);
            }
        }
        // While the top page straddles the top edge, either mid-drag or settling, no new
        // interception is started.
        if (topView.getTop() < 0 && topView.getBottom() > 0) {
            return false;
        }
        return dragHelper.shouldInterceptTouchEvent(event);
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        // emptyHeight is this layout's height; with a height of 1000, page 0 places the top page
        // at 0..1000 and the bottom page at 1000..2000, and page 1 places them at -1000..0 and
        // 0..1000.
        int emptyHeight = b - t;
        if (currentPageIndex == 0) {
            topView.layout(l, 0, r, emptyHeight);
            topViewHeight = topView.getMeasuredHeight();
            bottomView.layout(l, topViewHeight, r, topViewHeight * 2);
        } else if (currentPageIndex == 1) {
            topView.layout(l, -emptyHeight, r, 0);
            topViewHeight = topView.getMeasuredHeight();
            bottomView.layout(l, 0, r, topViewHeight);
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Each child gets the same specs as this layout, and the layout takes the spec size
        // regardless of its children's content.
        measureChildren(widthMeasureSpec, heightMeasureSpec);
        int maxWidth = MeasureSpec.getSize(widthMeasureSpec);
        int maxHeight = MeasureSpec.getSize(heightMeasureSpec);
        setMeasuredDimension(resolveSizeAndState(maxWidth, widthMeasureSpec, 0),
                resolveSizeAndState(maxHeight, heightMeasureSpec, 0));
    }

    @Override
    public void onRestoreInstanceState(Parcelable state) {
        // The cast expects the SavedState built by onSaveInstanceState; requestLayout makes
        // onLayout place the children for the restored page.
        SavedState customViewSavedState = (SavedState) state;
        super.onRestoreInstanceState(customViewSavedState.getSuperState());
        currentPageIndex = customViewSavedState.pageIndex;
        requestLayout();
    }

    @Override
    public Parcelable onSaveInstanceState() {
        Parcelable superState = super.onSaveInstanceState();
        SavedState savedState = new SavedState(superState);
        savedState.pageIndex = this.currentPageIndex;
        return savedState;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Any exception from the helper is printed and dropped; returning true keeps the whole
        // gesture flowing to this view so the helper sees every following event.
        try {
            dragHelper.processTouchEvent(event);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return true;
    }

    public void setOnScreenSelectedListener(OnScreenSelectedListener listener) {
        this.screenSelectedListener = listener;
    }
}
