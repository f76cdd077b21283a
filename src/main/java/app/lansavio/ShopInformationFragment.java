/*
 * Shows shop information as a row of tabs over a pager. onCreateView inflates the layout and
 * stores the tab strip, pager and progress bar in public fields. It then requests the shop
 * information for the configured shop id and redirect URL. ShopInformationObserver receives the
 * result and fills those fields' views. The fields are assigned before the subscription starts, so
 * the observer finds them even if a result arrives at once.
 */
package app.lansavio;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.torlanix.retrofit.TorlaNixApiClient;

import app.LayoutRes;
import app.core.ResourceIds;
import app.core.ResourceIds2;
import app.ui.DisposableFragment;
import app.settings.AppConfig;
import app.theme.ElevationLevel;
import app.util.PropertyReferenceFactory;

import io.reactivex.disposables.Disposable;

public class ShopInformationFragment extends DisposableFragment {
    public TabLayout tabLayout;

    public ViewPager viewPager;

    public ProgressBar progressBar;

    /**
     * Argument key read by ShopInformationObserver; its value is a tab code that picks the first
     * tab shown.
     */
    static final String DEFAULT_TAB_CODE = "shop_information_default_tab";

    @Override
    public ElevationLevel getElevationLevel() {
        return ElevationLevel.LevelZero;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        setTitleRes(ResourceIds2.actionbar_title_shop_information);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(LayoutRes.shop_intro_tab_layout, container, false);
        this.tabLayout = v.findViewById(ResourceIds.shop_intro_tabs);
        this.viewPager = v.findViewById(ResourceIds.shop_intro_view_pager);
        this.progressBar = v.findViewById(ResourceIds.shop_intro_progress_bar);

        int shopId = AppConfig.instance.getShopId();
        String redLink = AppConfig.instance.getRedirectUrl();

        Disposable disposable = (Disposable) PropertyReferenceFactory.applySchedulers(TorlaNixApiClient.instance.webApiService.getShopInformation(shopId, redLink))
                .subscribeWith(new ShopInformationObserver(this));
        // The subscription goes to the base fragment through addDisposable and is not kept
        // anywhere else here.
        this.addDisposable(disposable);

        return v;
    }

    @Override
    public void onResume() {
        super.onResume();

        // The fragment reports LevelZero, but the tab strip is raised to LevelOne again on each
        // resume.
        ElevationLevel.elevate(this.tabLayout, ElevationLevel.LevelOne);
    }
}
