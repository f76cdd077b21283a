/*
 * Supplies the home screen's tab pages from two parallel lists: fragments gives the page count and
 * content, and titles gives the key for each position. The Home key shows a local string, and
 * every other key is looked up in the server-provided headers. Each page instantiated that
 * implements PageSubjectReceiver is handed the shared snackbar ReplaySubject.
 */
package app.brand.home;

import android.content.Context;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import app.core.ResourceIds2;

import io.reactivex.subjects.ReplaySubject;

import java.util.ArrayList;

public class HomeTabPagerAdapter extends FragmentPagerAdapter {

    /**
     * titles.get(i) is the tab key for fragments.get(i), so titles needs at least as many entries
     * as fragments.
     */
    public final ArrayList<String> titles = new ArrayList<>();
    public final ArrayList<Fragment> fragments = new ArrayList<>();
    public Context context;

    /**
     * The subject must be set before pages are created, or receivers get null; a ReplaySubject
     * replays earlier SnackbarState items to late pages.
     */
    public ReplaySubject<SnackbarState> pageSubject;

    public HomeTabPagerAdapter(FragmentManager fm, Context context) {
        super(fm);

        this.context = context;
    }

    @Override
    public int getCount() {
        return this.fragments.size();
    }

    @Override
    public Fragment getItem(int position) {
        return this.fragments.get(position);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Compares against the enum name "Home"; for any other key an unknown server header gives
        // an empty title.
        return (TabPages.TabType.Home.toString().equals(titles.get(position))) ?
                context.getString(ResourceIds2.main_tab_home_whats_news) :
                TabPages.getTabTitle(titles.get(position));
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // The superclass may return an already attached fragment instead of a new one, so the
        // subject is set again on every instantiation.
        Object item = super.instantiateItem(container, position);

        if (item instanceof Fragment) {
            Fragment fragment = (Fragment) item;

            if (fragment instanceof PageSubjectReceiver) {
                ((PageSubjectReceiver) fragment).setPageSubject(pageSubject);
            }
        }

        return item;
    }
}
