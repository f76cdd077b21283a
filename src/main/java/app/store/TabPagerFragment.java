/*
 * Base for tab screens: a ViewPager fed by TabPagerAdapter and linked to a SlidingTabLayout, with
 * the selected page saved and restored across recreation. The adapter lasts for the fragment's
 * whole life, but its pages are cleared whenever the view is destroyed, so subclasses must add
 * pages again for each new view. Page change callbacks arrive through the tab layout and do
 * nothing here.
 */
package app.store;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.ViewPager;

import com.torlanix.base.views.toolbartab.SlidingTabLayout;

import app.resources.string.IdResources;
import app.resources.string.LayoutIds;
import app.theme.ElevationLevel;
import app.ui.DisposableFragment;

/**
 * 管理多個 Fragment 的基底元件
 * <pre>
 * 需求描述：
 * 管理多個 Fragment 的基底元件。
 *
 * 使用方法：
 * 複寫 SlidingTabLayout 和 ViewPager 的事件監聽：
 *   - onPageScrolled()
 *   - onPageScrollStateChanged()
 *   - onPageSelected()
 * </pre>
 */
public abstract class TabPagerFragment extends DisposableFragment implements ViewPager.OnPageChangeListener
{
    public TabPagerAdapter adapter;
    public ViewPager viewPager;
    public SlidingTabLayout tabLayout;

    public int getCurrentPage() {
        // Zero when no view exists, including after onDestroyView clears viewPager.
        if (viewPager == null) return 0;

        return viewPager.getCurrentItem();
    }

    @Override
    public ElevationLevel getElevationLevel(){
        return ElevationLevel.LevelZero;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.adapter = new TabPagerAdapter(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(LayoutIds.tab_pager, container, false);
        this.viewPager = (ViewPager) view.findViewById(IdResources.pager);
        this.tabLayout = (SlidingTabLayout) view.findViewById(IdResources.slidingtab_tab);

        // The tab strip is raised one level while the fragment itself reports LevelZero.
        ElevationLevel.elevate(tabLayout, ElevationLevel.LevelOne);
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        viewPager.setAdapter(adapter);
        tabLayout.setViewPager(viewPager);
        tabLayout.setOnPageChangeListener(this);

        // Restores the selection saved by onSaveInstanceState; without that key the pager stays on
        // its default item.
        if (savedInstanceState != null && savedInstanceState.containsKey(STATE_SELECTION)) {
            viewPager.setCurrentItem(savedInstanceState.getInt(STATE_SELECTION));
        }
    }

    @Override
    public void onDestroyView() {
        // Clearing and notifying drops the pages. Nulling viewPager makes getCurrentPage and
        // onSaveInstanceState skip the missing view.
        adapter.pages.clear();
        adapter.notifyDataSetChanged();
        this.viewPager = null;
        super.onDestroyView();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {

        // With no view, no selection is saved.
        if (this.viewPager != null) {
            outState.putInt(STATE_SELECTION, this.viewPager.getCurrentItem());
        }

        super.onSaveInstanceState(outState);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public void onPageSelected(int position) {
    }
    
    private static final String STATE_SELECTION = "savedStateSelectedNavigationItem";
}
