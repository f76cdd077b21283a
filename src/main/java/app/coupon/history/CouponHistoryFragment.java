/*
 * Hosts the coupon history screen inside a swipe-to-refresh layout. On view creation it builds the
 * history view and a presenter backed by a repository assembled from app component providers. It
 * then links the view to the presenter and the activity-scoped main view model and starts the
 * first load. Pull-to-refresh reloads through the presenter, each resume logs a screen view, and
 * stopping clears the presenter's pending subscriptions.
 */
package app.coupon.history;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.analytics2.AnalyticsEvents;
import app.coupon.CouponModule;
import app.coupon.LayoutRes;
import app.coupon.StringRes2;
import app.coupon.ViewIds;
import app.coupon.exchange.CouponApi;
import app.coupon.exchange.CouponMainRepo;
import coupon.main.CouponMainViewModel;
import app.di.module.DaggerAppComponent;
import app.resources.string.CommonLayoutRes;
import app.rx.DisposableHolder;
import app.ui.RefreshableFragment;
import app.ui.dialog.CoroutineUtils;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public class CouponHistoryFragment extends RefreshableFragment implements CouponHistoryView2.OnHistoryRefreshedListener {

    public CouponHistoryView2 view;
    public CouponHistoryPresenter presenter;

    public DisposableHolder presenterDisposables = new DisposableHolder();

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // The refresh layout is inflated first and becomes the parent of the history layout.
        // Because attachToRoot is true, rootView is the refresh layout itself.
        refreshLayout = (SwipeRefreshLayout) inflater.inflate(CommonLayoutRes.swipe_refresh_widget, container, false);
        View rootView = inflater.inflate(LayoutRes.coupon_history, refreshLayout, true);

        DaggerAppComponent appComponent = (DaggerAppComponent) CouponModule.getInstance().component;
        FragmentActivity activity = getActivity();
        DisposableHolder disposables = presenterDisposables;
        CoroutineUtils.requireSetClass(activity, Activity.class);
        CoroutineUtils.requireSetClass(disposables, DisposableHolder.class);
        CoroutineUtils.requireSetClass(this, CouponHistoryView2.OnHistoryRefreshedListener.class);
        Factory activityProvider = InstanceFactory.create(activity);
        Factory refId = InstanceFactory.create(this);

        // DoubleCheck caches the first result, so both get() calls below return the same view
        // instance, which is then cast to the two view types.
        Provider viewProvider = DoubleCheck.provider(new CouponHistoryViewFactory(activityProvider, refId));
        this.view = (CouponHistoryView2) viewProvider.get();
        // The presenter shares the fragment's disposable holder, so clearing it in onStop cancels
        // the presenter's loads.
        this.presenter = new CouponHistoryPresenter((CouponHistoryView) viewProvider.get(), disposables, new CouponMainRepo(appComponent.misaRiaManagerProvider.get(), appComponent.cyteRoPrefsProvider.get(), new CouponApi(appComponent.apiUrlProvider.get()), appComponent.maxListItemsProvider.get().intValue(), appComponent.preferencesProvider.get()));

        FrameLayout historyContainer = rootView.findViewById(ViewIds.coupon_history_container);
        view.setPresenter(presenter);
        // The view model comes from the activity's scope, so any fragment of that activity that
        // asks for it gets the same instance.
        view.setViewModel(new ViewModelProvider(requireActivity()).get(CouponMainViewModel.class));
        historyContainer.addView(view, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));

        // Loads once on creation; later loads come from onRefresh.
        presenter.loadCouponHistory();
        setupSwipeRefresh();
        return rootView;
    }

    @Override
    public void onRefresh() {
        presenter.loadCouponHistory();
    }

    @Override
    public void onResume() {
        super.onResume();
        AnalyticsEvents.trackScreenView(getString(StringRes2.fa_e_coupon_history), null, null, false);
    }

    @Override
    public void onStop() {
        super.onStop();
        // Clears rather than disposes, so the same holder can accept new subscriptions when
        // history is loaded again.
        presenterDisposables.compositeDisposable.clear();
    }

    @Override
    public void onHistoryRefreshed() {
        // Called by the history view, which received this fragment as its listener through the
        // factory.
        onLoadingStart();
    }
}
