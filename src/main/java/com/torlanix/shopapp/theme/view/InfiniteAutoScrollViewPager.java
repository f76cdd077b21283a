/*
 * Pager for an InfiniteAdapter that starts at realCount * 100 and advances one page every
 * autoScrollDelayMillis, using a Runnable that reposts itself on a Handler. PageChangeDispatcher
 * stops the timer while the user drags and restarts it when scrolling goes idle. pageIndex tracks
 * the raw adapter position through setCurrentItem and onPageSelected. getCurrentItem reports that
 * position modulo the real count, and getCurrentItemPagePosition gives the raw one. Swiping by
 * touch is disabled when there is at most one page.
 */
package com.torlanix.shopapp.theme.view;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import app.settings.AppConfig;
import app.theme.UiHelper;
import app.ui.custom.InfiniteAdapter;
import app.home.banner.ScalePageTransformer;

/**
 * ViewPager over an InfiniteAdapter. It starts at an offset far from position 0 so the user
 * can swipe both ways, and it advances pages on a timer.
 */
public class InfiniteAutoScrollViewPager extends ViewPager {

    /**
     * A new value takes effect on the next post of the runnable.
     */
    public int autoScrollDelayMillis = 3500;
    /**
     * Raw adapter position, not reduced modulo the real count.
     */
    public int pageIndex = 0;
    public boolean scrollEnabled = true;
    public ScalePageTransformer depthTransformer = new ScalePageTransformer();
    public InfiniteAutoScrollPagerIndicator indicator;

    public PageChangeDispatcher pageChangeCallback;
    public final Handler autoScrollHandler = new Handler();
    public final Runnable autoScrollRunnable = new Runnable() {
        @Override
        public void run() {
            // Removing itself first keeps at most one pending post, even if startAutoScroll also
            // queued one.
            autoScrollHandler.removeCallbacks(this);
            if (getAdapter() instanceof InfiniteAdapter) {
                InfiniteAdapter adapter = (InfiniteAdapter) getAdapter();
                int currentItem = ++pageIndex;
                // When the raw position equals adapter.getCount(), the pager jumps to 0 without
                // animation instead of moving on.
                if (getCurrentItemPagePosition() == adapter.getCount()) {
                    pageIndex = 0;
                    setCurrentItem(0, false);
                } else {
                    setCurrentItem(currentItem, true);
                }
                // The runnable reposts only inside the InfiniteAdapter branch, so with any other
                // adapter the loop ends after one run.
                autoScrollHandler.postDelayed(this, autoScrollDelayMillis);
            }
        }
    };

    public InfiniteAutoScrollViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The dispatcher is registered with no callback so that drag and idle still stop and
        // restart auto-scroll before a listener is set.
        pageChangeCallback = new PageChangeDispatcher(null);
        addOnPageChangeListener(pageChangeCallback);
    }

    private void setAutoScroll(boolean isAutoScroll) {
        if (isAutoScroll) {
            startAutoScroll();
        } else {
            stopAutoScroll();
        }
    }

    private void setPageScroll(boolean scrollEnabled) {
        this.scrollEnabled = scrollEnabled;
    }

    public final boolean isLoopable() {
        if (getAdapter() instanceof InfiniteAdapter) {
            InfiniteAdapter adapter = (InfiniteAdapter) getAdapter();
            // 0 or 1 real items are not loopable, which keeps auto-scroll off for them.
            return adapter.getRealCount() == 0
                || adapter.getRealCount() == 1 ? false
                : true;
        } else {
            return false;
        }
    }

    public void startAutoScroll() {
        // Clearing any pending post first means repeated calls restart the full delay rather than
        // stacking timers.
        autoScrollHandler.removeCallbacks(autoScrollRunnable);
        autoScrollHandler.postDelayed(autoScrollRunnable, autoScrollDelayMillis);
    }

    public void stopAutoScroll() {
        autoScrollHandler.removeCallbacks(autoScrollRunnable);
    }

    public void setLayoutHeight(int height) {
        // Throws ClassCastException unless the parent supplies MarginLayoutParams.
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) getLayoutParams();
        params.height = height;
        setLayoutParams(params);
        requestLayout();
    }

    @Override
    public int getCurrentItem() {
        // Callers get the position within the real items, for example raw 503 with 5 real items
        // gives 3.
        return getCurrentItemPageIndex();
    }

    public int getCurrentItemPageIndex() {
        // With an empty adapter the raw position is returned unchanged, and no modulo is applied.
        if (getAdapter().getCount() == 0) {
            return super.getCurrentItem();
        }
        int index = super.getCurrentItem();
        if(getAdapter() instanceof InfiniteAdapter){
            return index % ((InfiniteAdapter)getAdapter()).getRealCount();
        } else {
            return super.getCurrentItem();
        }
    }

    public int getCurrentItemPagePosition() {
        return super.getCurrentItem();
    }

    public int getOffsetAmount() {
        if (getAdapter() == null || getAdapter().getCount() == 0) {
            return 0;
        }
        if (getAdapter() instanceof InfiniteAdapter) {
            InfiniteAdapter infAdapter = (InfiniteAdapter) getAdapter();
            // 5 real items give 500. Because this is a multiple of the real count, the start maps
            // to item 0 and leaves 500 pages to swipe back through.
            return infAdapter.getRealCount() * 100;
        }
        return 0;
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Auto-scroll runs only while the pager is attached, which keeps the Handler from posting
        // for a view that is off screen.
        if (isLoopable()) {
            startAutoScroll();
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (isLoopable()) {
            stopAutoScroll();
        }
    }

    @Override
    public boolean onInterceptTouchEvent(final MotionEvent event) {
        // When scrolling is disabled, both touch overrides return false, so ViewPager never starts
        // a drag.
        return scrollEnabled && super.onInterceptTouchEvent(event);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return scrollEnabled && super.onTouchEvent(ev);
    }

    @Override
    public void setAdapter(PagerAdapter adapter) {
        super.setAdapter(adapter);
        if (AppConfig.INSTANCE == null) {
            // Throws NullPointerException when the config is missing, after super.setAdapter has
            // already run.
            throw null;
        }

        // Calling super directly skips the override, so pageIndex is not updated here.
        super.setCurrentItem(getOffsetAmount(), false);
        // Keeps two pages on each side alive so the scale transformer has neighbours to draw.
        setOffscreenPageLimit(2);
        setPageTransformer(false, depthTransformer);
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) getLayoutParams();
        if (getAdapter() instanceof InfiniteAdapter) {
            InfiniteAdapter infAdapter = (InfiniteAdapter) getAdapter();

            // set auto scroll is allowed
            setAutoScroll(isLoopable());

            // set page scroll is allowed
            if (infAdapter.getRealCount()>1) {
                setPageScroll(true);
            } else {
                setPageScroll(false);
            }

        } else {
            // Other adapters allow swiping only when they have more than one page.
            if (getAdapter() == null) {
                setPageScroll(false);
            } else {
                if (getAdapter().getCount() <= 1) {
                    setPageScroll(false);
                } else {
                    setPageScroll(true);
                }
            }
        }
        // Re-applies the same params object, which requests a new layout pass.
        setLayoutParams(params);
    }

    public void setAutoScrollDelayMillis(int millis) {
        this.autoScrollDelayMillis = millis;
    }

    @Override
    public void setCurrentItem(int index) {
        // The one-argument form never animates.
        setCurrentItem(index, false);
    }

    public void setIndicator(InfiniteAutoScrollPagerIndicator indicator) {
        this.indicator = indicator;
        if (indicator != null && getAdapter() instanceof InfiniteAdapter) {
            // The count is set only if an InfiniteAdapter is already present, so call this after
            // setAdapter.
            indicator.setIndicatorCount(((InfiniteAdapter)getAdapter()).getRealCount());
        }
    }

    /**
     * This casts the adapter to InfiniteAdapter, so it must only be called after such an
     * adapter is set.
     */
    public void setLayoutMargin(int marginDp) {
        int px = UiHelper.dpToPx(marginDp, getContext().getResources().getDisplayMetrics());
        // Throws ClassCastException with any other adapter. Margins are applied only when there
        // are real items.
        if (((InfiniteAdapter) getAdapter()).getRealCount() > 0) {
            ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) getLayoutParams();
            params.setMargins(px, 0, px, 0);
            setLayoutParams(params);
        }
    }

    public void setPageChangeListener(PageChangeCallback callback) {
        if (pageChangeCallback != null) {
            // Removes the previous dispatcher so that only one forwards events and controls
            // auto-scroll.
            removeOnPageChangeListener(pageChangeCallback);
        }
        pageChangeCallback = new PageChangeDispatcher(callback);
        addOnPageChangeListener(pageChangeCallback);
    }

    @Override
    public void setCurrentItem(int index, boolean isSmoothScroll) {
        if (getAdapter() instanceof InfiniteAdapter) {
            super.setCurrentItem(index, isSmoothScroll);
            pageIndex = index;
        } else {
            super.setCurrentItem(index, isSmoothScroll);
        }

    }

    public interface PageChangeCallback {
        void onPageScrollStateChanged(int index);
        void onPageSelected(int index);
    }

    public class PageChangeDispatcher implements ViewPager.OnPageChangeListener {

        public PageChangeCallback callback;

        public PageChangeDispatcher(PageChangeCallback callback) {
            this.callback = callback;
        }

        @Override
        public void onPageScrollStateChanged(int index) {
            if (callback != null) {
                callback.onPageScrollStateChanged(index);
            }
            // IDLE also fires after each automatic page move. Because startAutoScroll removes the
            // pending post first, this only restarts the delay.
            switch (index) {
                case SCROLL_STATE_DRAGGING: {
                    InfiniteAutoScrollViewPager.this.stopAutoScroll();
                    break;
                }
                case SCROLL_STATE_IDLE: {
                    InfiniteAutoScrollViewPager.this.startAutoScroll();
                    break;
                }
            }
        }

        @Override
        public void onPageScrolled(int index, float positionOffset, int positionOffsetPixels) {
            // Do nothing.
        }

        @Override
        public void onPageSelected(int index) {
            // Keeping pageIndex in step with swipes makes the next automatic step continue from
            // the page the user left.
            InfiniteAutoScrollViewPager.this.pageIndex = index;
            if (callback != null) {
                callback.onPageSelected(index);
            }
        }
    }
}
