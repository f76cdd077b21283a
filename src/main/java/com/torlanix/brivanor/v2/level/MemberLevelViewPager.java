package com.torlanix.brivanor.v2.level;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

/**
 * The pager of the member level description: one page a card level, tabbed by SlidingTabLayout.
 */
public class MemberLevelViewPager extends ViewPager {

    public MemberLevelViewPager(Context context) {
        super(context);
    }

    public MemberLevelViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
