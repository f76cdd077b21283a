package com.torlanix.base.views.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * Pull-to-refresh layout whose pull starts only once the given scrollable child is at its top,
 * even when that child sits deeper than the layout's direct child.
 */
public class NySwipeRefreshLayout extends SwipeRefreshLayout {

    private View scrollableChild;

    public NySwipeRefreshLayout(Context context) {
        super(context);
    }

    public NySwipeRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setScrollableChild(View scrollableChild) {
        this.scrollableChild = scrollableChild;
    }

    @Override
    public boolean canChildScrollUp() {
        if (scrollableChild != null) {
            return scrollableChild.canScrollVertically(-1);
        }
        return super.canChildScrollUp();
    }
}
