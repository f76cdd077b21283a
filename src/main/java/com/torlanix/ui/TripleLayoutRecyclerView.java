/*
 * A RecyclerView that sizes its grid items through a span lookup. An optional header picture at
 * position 0 takes the full width, and every other item takes spanCount − viewSpan + 1 spans. It
 * also attaches a scroll listener and keeps a slide animator whose view is the tab bar given
 * through setTabBar.
 */
package com.torlanix.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.salepage.category.ViewSlideAnimator;
import app.home.ui.TripleLayoutScrollListener;

public class TripleLayoutRecyclerView extends RecyclerView {

    public boolean hasHeaderPicture = false;
	/**
	 * setLayoutManager resets this to the grid's span count, so setViewSpan must be called after
	 * it to take effect.
	 */
	public int viewSpan;
    public ViewSlideAnimator tabBarHolder;

    public TripleLayoutRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        tabBarHolder = new ViewSlideAnimator();
        setOnScrollListener(new TripleLayoutScrollListener(this));
    }

    public void setHasHeaderPicture(boolean hasHeaderPicture) {
        this.hasHeaderPicture = hasHeaderPicture;
    }

    @Override
	public void setLayoutManager(LayoutManager layout) {
		super.setLayoutManager(layout);
		if (layout instanceof GridLayoutManager) {
			GridLayoutManager gridLayout = (GridLayoutManager) layout;
			viewSpan = gridLayout.getSpanCount();
			gridLayout.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
				@Override
				public int getSpanSize(int position) {
                    if (hasHeaderPicture && position == 0) {
                        // set the header view in the specific position. Span is full width column.
                        return ((GridLayoutManager) getLayoutManager()).getSpanCount();
                    } else {
                        // With spanCount 6 and viewSpan 6 each item takes 1 span; after
                        // setViewSpan(4) each takes 3, so two items fit per row.
                        return ((GridLayoutManager) getLayoutManager()).getSpanCount() - viewSpan + 1;
                    }

				}
			});
		}
	}

    public void setTabBar(LinearLayout tabBar){
        // The animator's target view is set here; before this call it has none.
        tabBarHolder.view = tabBar;
    }

	public void setViewSpan(int viewSpan) {
		this.viewSpan = viewSpan;
	}
}
