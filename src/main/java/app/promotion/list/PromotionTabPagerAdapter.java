/*
 * Builds pager pages from two parallel lists filled by the hosting fragment, in which each
 * position holds a tab title and the class of the fragment to create.
 */
package app.promotion.list;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;

public class PromotionTabPagerAdapter extends FragmentPagerAdapter {

    public final Context context;

    public final ArrayList<String> pageTitles = new ArrayList<>();
    public final ArrayList<String> pageClassNames = new ArrayList<>();


    public PromotionTabPagerAdapter(Context context, FragmentManager fm) {
        super(fm);
        this.context = context;
    }

    @Override
    public int getCount() {
        // The count comes from the class names, so pageTitles needs an entry at each of those
        // positions for getPageTitle.
        return pageClassNames.size();
    }

    @Override
    public Fragment getItem(int position) {
        // Creates the page by class name with no arguments, which needs a public no-argument
        // constructor.
        return Fragment.instantiate(context, pageClassNames.get(position));
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return pageTitles.get(position);
    }

}
