/*
 * Serves a fixed list of prebuilt page views to a ViewPager: instantiateItem adds the view at a
 * position to the container and returns it as the key, destroyItem removes it again, and
 * isViewFromObject matches by identity.
 */
package e.a.h.a.date;

import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import app.core.TorlaNixApp;
import app.core.ResourceIds2;

import java.util.ArrayList;

public class LoyaltyPointPagerAdapter extends PagerAdapter {
    public ArrayList<View> pageViews = new ArrayList<>();

    @Override
    public void destroyItem(ViewGroup viewGroup, int position, Object object) {
        viewGroup.removeView(this.pageViews.get(position));
    }

    @Override
    public int getCount() {
        return this.pageViews.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Titles exist only for the first two pages, records and then valid points; any other
        // position falls back to PagerAdapter's default.
        if (position == 0) {
            return TorlaNixApp.getAppResources().getString(ResourceIds2.member_loyalty_point_recording);
        }
        return position == 1 ? TorlaNixApp.getAppResources().getString(ResourceIds2.member_loyalty_point_valid_point) : super.getPageTitle(position);
    }

    @Override
    public Object instantiateItem(ViewGroup viewGroup, int position) {
        View view = this.pageViews.get(position);
        viewGroup.addView(view);
        return view;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }
}
