/*
 * Hosts pages in a ViewPager with a TabLayout. onCreate makes the adapter over the child fragment
 * manager, onCreateView finds the pager, tabs and progress bar, and onActivityCreated attaches
 * them, so pages come from what addTab put in the adapter's lists. The selected page is saved and
 * restored under "savedStateSelectedNavigationItem", and tearing down the view clears every page.
 */
package app.promotion.list;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import app.ui.DisposableFragment;
import app.theme.ColorResources;
import app.theme.ThemeColorManager;
import app.core.modules.promotion.LayoutRes;
import app.promotion.ViewIds;

public abstract class PromotionTabPagerFragment extends DisposableFragment
    implements ViewPager.OnPageChangeListener {

  public TabLayout tabLayout;
  public ViewPager viewPager;
  public PromotionTabPagerAdapter pagerAdapter;
  public ProgressBar progressBar;

  public void addTab(String pageTitle, String pageClassName) {
    // Title and class name are added together so the two lists stay aligned by position.
    pagerAdapter.pageTitles.add(pageTitle);
    pagerAdapter.pageClassNames.add(pageClassName);
  }

  @Override
  public void onActivityCreated(Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);
    viewPager.setAdapter(pagerAdapter);
    viewPager.addOnPageChangeListener(this);
    // setupWithViewPager builds the tabs from the adapter's page titles.
    tabLayout.setupWithViewPager(viewPager);
    tabLayout.setSelectedTabIndicatorColor(ThemeColorManager.getInstance().getBlack20Color(
        ColorResources.getNaviBarlineColor()
    ));
    if (savedInstanceState != null && savedInstanceState.containsKey("savedStateSelectedNavigationItem")) {
      viewPager.setCurrentItem(savedInstanceState.getInt("savedStateSelectedNavigationItem"));
    }
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    pagerAdapter = new PromotionTabPagerAdapter(getContext(),
        getChildFragmentManager());
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {
    View v = inflater.inflate(LayoutRes.promote_tab_pager, container, false);
    this.viewPager = v.findViewById(ViewIds.pager);
    this.tabLayout = v.findViewById(ViewIds.promotion_list_tab_layout);
    this.progressBar = v.findViewById(ViewIds.promotion_list_tab_progress_bar);
    return v;
  }

  @Override
  public void onDestroyView() {
    // Afterwards the adapter has no pages until addTab is called again, and viewPager stays null
    // until the next onCreateView.
    pagerAdapter.notifyDataSetChanged();
    pagerAdapter.pageTitles.clear();
    pagerAdapter.pageClassNames.clear();
    viewPager.removeAllViews();
    viewPager = null;
    super.onDestroyView();
  }

  @Override
  public void onSaveInstanceState(Bundle outState) {
    // viewPager is null after onDestroyView, so a fragment whose view was torn down saves no
    // selected page.
    if (viewPager != null) {
      outState.putInt("savedStateSelectedNavigationItem", viewPager.getCurrentItem());
    }
    super.onSaveInstanceState(outState);
  }

  @Override
  public void onPageScrollStateChanged(int state) {

  }

  @Override
  public void onPageScrolled(int position, float positionOffset,
      int positionOffsetPixels) {

  }

  @Override
  public void onPageSelected(int position) {

  }
}
