/*
 * Hosts the home page's CMS list inside a swipe-to-refresh layout. onCreateView builds a main-page
 * CmsView and registers itself as its refreshed listener. A swipe pauses the view, and the view's
 * refreshed callback starts the loading state. Auto refresh runs between onResume and onStop, and
 * becoming visible redraws the list through the view's adapter.
 */
package app.cms;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.main.Ids;
import app.main.Layouts;
import app.main.base.res.BaseLayouts;
import app.ui.RefreshableFragment;

public class CmsHomeFragment extends RefreshableFragment
        implements CmsViewRefreshedListener {

    @Override
    public void onRefresh() {
        ((CmsView) cmsView).pause();
    }

    /**
     * Set only in onCreateView, and cast to CmsView wherever it is used.
     */
    @VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
    public CmsViewMarker cmsView;

    @Override
    public void onRefreshed() {
        // Called back by the CmsView once it has refreshed.
        onLoadingStart();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Handling the swipe refreshable layout
        refreshLayout = (SwipeRefreshLayout) inflater.inflate(BaseLayouts.swipe_refresh_widget, container, false);
        // Because the layout is attached to refreshLayout, inflate returns refreshLayout itself,
        // so main is the swipe layout and the container lookup below searches inside it.
        View main = inflater.inflate(Layouts.shop_home_v4, refreshLayout, true);


        LinearLayout cmsViewContainer = main.findViewById(Ids.container);
        // The main page has no page hash code.
        CmsView cmsView = new CmsView(getContext(), PageType2.MainPage, "");
        cmsView.setOnCmsViewRefreshedListener(this);
        cmsViewContainer.addView(cmsView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
        this.cmsView = cmsView;

        setupSwipeRefresh();
        return main;
    }

    @Override
    public void onResume() {
        super.onResume();
        ((CmsView) cmsView).startAutoRefresh();
    }

    @Override
    public void onStop() {
        super.onStop();
        ((CmsView) cmsView).stopAutoRefresh();
    }


    /**
     * This can be called before onCreateView, when cmsView is still null, hence the check.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        if (isVisibleToUser) {
            if (cmsView != null) {
                ((CmsView) cmsView).adapter.notifyDataSetChanged();
            }
        }
    }
}
