/*
 * Pager adapter over a list of already-built page views; it adds and removes them from the
 * container as the pager asks and titles each page by its type, using the condition title for a
 * FilterView and the category title for a CategoryFilterView.
 */
package app.search.ui;

import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import app.core.TorlaNixApp;
import app.core.ResourceIds2;
import app.search.filter.CategoryFilterView;
import e.a.search.ui.FilterView;

import java.util.ArrayList;

public class SearchFilterPagerAdapter extends PagerAdapter {

    public ArrayList<View> pages = new ArrayList<>();

    @Override
    public int getCount() {
        return pages.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object obj) {
        // Each page's key object is the view itself, so an identity check is enough.
        return view == obj;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View view = pages.get(position);
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // The view leaves the container but stays in pages, so instantiateItem can add it back
        // later.
        container.removeView(pages.get(position));
    }

    @Override
    public CharSequence getPageTitle(int position) {
        View page = pages.get(position);
        if (page instanceof FilterView) {
            return TorlaNixApp.getAppResources().getString(ResourceIds2.search_filter_choose_condition);
        } else if (page instanceof CategoryFilterView) {
            return TorlaNixApp.getAppResources().getString(ResourceIds2.search_filter_category);
        } else {
            // Pages of any other type get the base PagerAdapter title, which is null.
            return super.getPageTitle(position);
        }
    }
}
