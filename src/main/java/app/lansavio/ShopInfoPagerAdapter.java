/*
 * Supplies a ViewPager with one fragment per ShopInfoTab, created from the tab's class name and
 * arguments, and gives each tab's title to the tab strip.
 */
package app.lansavio;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;

public class ShopInfoPagerAdapter extends FragmentPagerAdapter {
    public Context context;
    public ArrayList<ShopInfoTab> pages = new ArrayList<>();

    public ShopInfoPagerAdapter(FragmentActivity activity,
                                FragmentManager fm, ArrayList<ShopInfoTab> pages) {
        super(fm);
        this.context = activity;
        // The caller's list is stored as given, replacing the empty list from the field
        // initializer.
        this.pages = pages;
    }

    @Override
    public int getCount() {
        return pages.size();
    }

    @Override
    public Fragment getItem(int position) {
        // A new fragment instance is made on each call. FragmentPagerAdapter calls this only when
        // it has no fragment for the position yet.
        return Fragment.instantiate(this.context, this.pages.get(position).fragmentName, this.pages.get(position).arguments);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return this.pages.get(position).title;
    }

    @Override
    public int getItemPosition(Object object) {
        // POSITION_NONE makes every page count as changed, so notifyDataSetChanged rebuilds all
        // pages instead of keeping old ones.
        return POSITION_NONE;
    }
}
