/*
 * RecyclerView for the product page. It registers a ProductScrollListener on itself at
 * construction and exposes a computed vertical scroll offset, a cached view-pager height and a
 * list of ScrollListener callbacks for other code to use.
 */
package com.torlanix.product;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import app.salepage.loader.ProductScrollListener;

import java.util.ArrayList;
import java.util.List;

public class ProductRecyclerView extends RecyclerView {

    public interface ScrollListener {
        void onScrolled(RecyclerView recyclerView, int dx, int dy);
    }

    /**
     * Starts at 0 and changes only through setComputedScrollY; nothing in this class updates it
     * from scrolling itself.
     */
    public int computedScrollY = 0;

    public int viewPagerCacheHeight = 0;

    public List<ScrollListener> scrollListeners = new ArrayList<>();

    public ProductRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.addOnScrollListener(new ProductScrollListener(this));
    }

    public int getComputedScrollY() {
        return computedScrollY;
    }

    public int getViewPagerCacheHeight() {
        return viewPagerCacheHeight;
    }

    public void setComputedScrollY(int computedScrollY) {
        this.computedScrollY = computedScrollY;
    }

}
