/*
 * Supplies the notification ViewPager with one fragment per TabInfo, created by class name with
 * that tab's arguments. The tab title is used as the page title.
 */
package notify.ui;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.List;

public class NotifyPagerAdapter extends FragmentStatePagerAdapter {

    public int count = 0;
    public final Context context;
    public List<TabInfo> tabs;

    public NotifyPagerAdapter(FragmentActivity activity, FragmentManager fm, List<TabInfo> tabs) {
        super(fm);
        this.context = activity;
        // The count is fixed here, so later changes to the tabs list do not change getCount.
        this.count = tabs.size();
        this.tabs = tabs;
    }

    @Override
    public int getCount() {
        return this.count;
    }

    @Override
    public Fragment getItem(int index) {
        // A fresh fragment is instantiated each time the pager asks for one, and it receives only
        // the tab's arguments bundle.
        return Fragment.instantiate(context, tabs.get(index).fragmentClassName, tabs.get(index).arguments);
    }

    @Override
    public CharSequence getPageTitle(int index) {
        return tabs.get(index).title;
    }

}
