/*
 * Builds pager pages on demand from the PageInfo list. Each page is a fresh fragment created by
 * class name with its arguments, inside the bound fragment's child fragment manager.
 */
package app.store;

import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;

public class TabPagerAdapter extends FragmentPagerAdapter {

    public final Context context;


    /**
     * Filled by the owner. After changes, notifyDataSetChanged must be called, as TabPagerFragment
     * does when it clears the list.
     */
    public final ArrayList<PageInfo> pages = new ArrayList<>();

    public TabPagerAdapter(Fragment bindFragment) {
        super(bindFragment.getChildFragmentManager());
        this.context = bindFragment.getActivity();
    }

    @Override
    public int getCount() {
        return pages.size();
    }

    @Override
    public Fragment getItem(int position) {
        PageInfo page = pages.get(position);
        return Fragment.instantiate(context,
                page.fragmentClass.getName(),
                page.arguments);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return pages.get(position).title;
    }

    public static final class PageInfo {

        public final Class<?> fragmentClass;
        public final Bundle arguments;
        public final String title;

        public PageInfo(Class<?> fragmentClass, Bundle arguments, String title) {
            this.fragmentClass = fragmentClass;
            this.arguments = arguments;
            // A null title becomes an empty string, so getPageTitle never returns null.
            this.title = (title == null) ? "" : title;
        }
    }
}
