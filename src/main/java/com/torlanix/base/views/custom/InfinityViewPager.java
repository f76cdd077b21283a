/*
 * Makes a ViewPager act as endless for adapters that implement Countable. setAdapter jumps to
 * getOffset() times 100, and getCurrentItem and setCurrentItem convert between that large raw
 * position and a page index by taking it modulo getOffset(). Any other adapter behaves as in a
 * plain ViewPager. When useMaxChildHeight is set, the pager sizes itself to the tallest child
 * measured so far.
 */
package com.torlanix.base.views.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import app.ui.custom.Countable;

public class InfinityViewPager extends ViewPager {

    public boolean useMaxChildHeight = false;
    /**
     * Only grows, since the field persists across measure passes; a later, shorter set of pages
     * keeps the earlier maximum.
     */
    public int maxChildHeight = 0;

    public InfinityViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public int getCurrentItem() {
        return this.getCurrentItemPageIndex();
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int heightSpec = heightMeasureSpec;
        if (this.useMaxChildHeight) {
            for (int i = 0; i < this.getChildCount(); i++) {
                final View child = this.getChildAt(i);
                // Children are measured with unspecified height so that each reports its natural
                // height.
                child.measure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));

                final int h = child.getMeasuredHeight();
                if (h > this.maxChildHeight) {
                    this.maxChildHeight = h;
                }
            }

            // While no child has reported a height, the parent's height spec is kept.
            if (this.maxChildHeight != 0) {
                heightSpec = MeasureSpec.makeMeasureSpec(this.maxChildHeight, MeasureSpec.EXACTLY);
            }
        }

        super.onMeasure(widthMeasureSpec, heightSpec);
    }

    @Override
    public void setAdapter(PagerAdapter adapter) {
        super.setAdapter(adapter);
        // For example, an offset of 5 starts at raw position 500, which is page index 0, leaving
        // room to swipe back through earlier cycles.
        super.setCurrentItem(this.getOffsetAmount(), false);
        // Setting the same layout params again makes the view request a new layout.
        this.setLayoutParams((MarginLayoutParams) this.getLayoutParams());
    }

    @Override
    public void setCurrentItem(int item) {
        this.setCurrentItem(item, false);
    }

    @Override
    public void setCurrentItem(int item, boolean smoothScroll) {
        if (this.getAdapter() instanceof Countable) {
            Countable adapter = (Countable) this.getAdapter();
            // Stays within the current cycle. At raw position 502 with offset 5, item 4 gives
            // index 4 and 502 % 5 is 2, so 2 is added and the pager moves to 504. getOffset() must
            // be non-zero for the modulo.
            int index = item % adapter.getOffset();
            int childIndex = this.getCurrentItemPagePosition();
            if (childIndex % adapter.getOffset() != index) {
                childIndex += index - childIndex % adapter.getOffset();
            }
            super.setCurrentItem(childIndex, smoothScroll);
        } else {
            super.setCurrentItem(item, smoothScroll);
        }
    }

    /**
     * Raw adapter position, bypassing the overridden getCurrentItem that returns the page index.
     */
    public int getCurrentItemPagePosition() {
        return super.getCurrentItem();
    }

    public int getCurrentItemPageIndex() {
        // With no adapter or an empty one the raw position is returned, avoiding the modulo.
        if (this.getAdapter() == null || this.getAdapter().getCount() == 0) {
            return super.getCurrentItem();
        } else {
            int pos = super.getCurrentItem();

            if (this.getAdapter() instanceof Countable) {
                return pos % ((Countable) this.getAdapter()).getOffset();
            } else {
                return super.getCurrentItem();
            }
        }
    }

    public int getOffsetAmount() {
        if (this.getAdapter() == null || this.getAdapter().getCount() == 0) {
            return 0;
        } else if (this.getAdapter() instanceof Countable) {
            return ((Countable) this.getAdapter()).getOffset() * 100;
        } else {
            return 0;
        }
    }
}
