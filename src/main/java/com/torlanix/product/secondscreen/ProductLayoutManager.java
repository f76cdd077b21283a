package com.torlanix.product.secondscreen;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;

/**
 * The grid of the product page's second screen; stickyHeight is the height of the tab bar pinned
 * over its top.
 */
public class ProductLayoutManager extends GridLayoutManager {

    public final int stickyHeight;

    public ProductLayoutManager(Context context, int spanCount, int stickyHeight) {
        super(context, spanCount);
        this.stickyHeight = stickyHeight;
    }
}
