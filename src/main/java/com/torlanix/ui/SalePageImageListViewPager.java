package com.torlanix.ui;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

/**
 * The pager of a sale page's pictures, one page a picture.
 */
public class SalePageImageListViewPager extends ViewPager {

    public SalePageImageListViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
