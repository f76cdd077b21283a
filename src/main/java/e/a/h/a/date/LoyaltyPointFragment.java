/*
 * Hosts the loyalty point screen. onCreateView builds the SalePageViewModel and a presenter over a
 * new interactor and links them both ways; onResume reloads the balance, the first transaction
 * page and the VIP settings; onStop clears the presenter's pending subscriptions. It also serves
 * paging for the transaction list through onLoadMore and shows a help action in the options menu.
 * The presenter and view fields stay null until onCreateView runs, so onResume depends on it
 * having run first.
 */
package e.a.h.a.date;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.analytics2.AnalyticsEvents;
import app.util.PropertyReferenceFactory;
import app.core.ColorRes2;
import app.core.LayoutRes;
import app.core.MenuIds;
import app.core.ResourceIds;
import app.core.ResourceIds2;
import app.module.api.attach.AttachListener;
import app.resources.ResourceProvider;
import app.resources.string.ColorIds;
import app.rx.DisposableHolder;
import app.settings.AppConfig;
import app.theme.ThemeColorManager;
import app.theme.UiHelper;
import app.ui.DisposableFragment;
import app.ui.custom.FragmentScrollBinder;
import app.ui.dialog.CoroutineUtils;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;

import com.torlanix.retrofit.TorlaNixApiClient;

public class LoyaltyPointFragment extends DisposableFragment implements FragmentScrollBinder.ListPresenterHost {
    public LoyaltyPointPresenter presenter;
    public SalePageViewModel view;

    @Override
    public void onLoadMore() {
        SalePageViewModel memberLoyaltyPointHeader = this.view;
        if (memberLoyaltyPointHeader != null) {
            LoyaltyPointPresenterContract presenterContract = memberLoyaltyPointHeader.presenter;
            int itemCount = memberLoyaltyPointHeader.transactionAdapter.getItemCount();
            LoyaltyPointPresenter loyaltyPointPresenter = (LoyaltyPointPresenter) presenterContract;
            // Requests another page only while fewer rows are shown than the server total, using
            // the current item count as the offset and 20 as the page size. Example: with a total
            // of 25 and 20 rows shown it fetches offset 20; once those 5 arrive the list holds 25,
            // TransactionListObserver appends the placeholder row to make 26, and later calls
            // fetch nothing. Before the first load totalCount is 0, so nothing is requested.
            if (itemCount < loyaltyPointPresenter.totalCount) {
                DisposableHolder disposableHolder = loyaltyPointPresenter.disposables;
                LoyaltyPointInteractor loyaltyPointInteractor = loyaltyPointPresenter.interactor;
                int shopId = AppConfig.INSTANCE.getShopId();
                // The interactor must carry a remote source, even though the request itself goes
                // straight to the shared API client.
                if (loyaltyPointInteractor.remoteSource == null) {
                    throw null;
                }
                // single supplies an empty list if the stream completes without a value; the
                // subscription joins the presenter's composite so onStop can cancel it.
                Disposable disposable = PropertyReferenceFactory.applySchedulers(TorlaNixApiClient.instance.webApiService.getTransaction(shopId, itemCount, 20))
                        .map(new TransactionListMapper(loyaltyPointInteractor)).single(new ArrayList<>()).subscribeWith(new TransactionListObserver(loyaltyPointPresenter));
                disposableHolder.compositeDisposable.add(disposable);
            }
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle bundle) {
        super.onActivityCreated(bundle);
        setTitleRes(ResourceIds2.brivanor_loyalty_point);
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Required so the system calls onCreateOptionsMenu for this fragment.
        setHasOptionsMenu(true);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater menuInflater) {
        super.onCreateOptionsMenu(menu, menuInflater);
        menuInflater.inflate(MenuIds.member_level_menu, menu);
        // The help item's icon is a drawable built from a text glyph resource, coloured through
        // ThemeColorManager's sub-theme colour.
        menu.findItem(ResourceIds.action_member_level_desc).setIcon(UiHelper.createTextIconDrawable(getContext(), ResourceIds2.icon_question, ThemeColorManager.getInstance().getSubThemeColor(ResourceProvider.getInstance().getResources().getColor(ColorIds.btn_navi_cardqa), ColorRes2.default_sub_theme_color)));
    }

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, @Nullable Bundle bundle) {
        super.onCreateView(layoutInflater, viewGroup, bundle);
        View rootView = layoutInflater.inflate(LayoutRes.member_loyalty_point_layout, viewGroup, false);
        FragmentScrollBinder fragmentScrollBinder = new FragmentScrollBinder(this);
        this.view = new SalePageViewModel(rootView, this, fragmentScrollBinder);
        LoyaltyPointInteractor loyaltyPointInteractor = new LoyaltyPointInteractor(new LoyaltyPointRemoteSource());
        LoyaltyPointPresenter loyaltyPointPresenter = new LoyaltyPointPresenter(loyaltyPointInteractor);
        this.presenter = loyaltyPointPresenter;
        SalePageViewModel memberLoyaltyPointHeader = this.view;
        // Both links are needed: the presenter casts its view to SalePageViewModel to update the
        // screen, and onLoadMore reaches the presenter through the view.
        loyaltyPointPresenter.view = memberLoyaltyPointHeader;
        memberLoyaltyPointHeader.presenter = loyaltyPointPresenter;
        return rootView;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        // Every item is reported as handled by returning true, but only the help item opens the
        // default web route.
        if (menuItem.getItemId() == ResourceIds.action_member_level_desc) {
            AttachListener route = CoroutineUtils.createDefaultWebRequest();
            Context context = getContext();
            route.onAttach(context);
        }
        return true;
    }

    @Override
    public void onResume() {
        super.onResume();
        AnalyticsEvents.trackScreenView(getString(ResourceIds2.fa_loyalty_point_center), null, null, false);
        // Passes false, so each resume takes the first-load path in loadData and builds fresh tab
        // pages and adapters.
        this.presenter.loadData(false);
        this.presenter.loadVipDisplaySettings(AppConfig.INSTANCE.getShopId());
    }

    @Override
    public void onStop() {
        super.onStop();
        LoyaltyPointPresenter loyaltyPointPresenter = this.presenter;
        if (loyaltyPointPresenter != null) {
            // Clearing rather than disposing cancels in-flight requests while leaving the
            // composite usable for the next onResume.
            loyaltyPointPresenter.disposables.compositeDisposable.clear();
        }
    }
}
