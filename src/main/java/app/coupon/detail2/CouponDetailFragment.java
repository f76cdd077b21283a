/*
 * Hosts the coupon detail screen. onCreateView reads coupon_id, slave_id and from from the
 * arguments. It then wires a CouponDetailView2 and a CouponDetailPresenterImpl by hand from Dagger
 * providers drawn from the coupon module's component, connects the two and returns the view as the
 * fragment's root. Every onResume asks that view to refresh.
 */
package app.coupon.detail2;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import app.coupon.CouponModule;
import app.coupon.exchange.CouponApiFactory;
import app.coupon.exchange.MisaRiaManager;
import app.coupon.exchange.MisaRiaPresenterFactory;
import app.coupon.exchange.ResultCallback;
import app.di.module.DaggerAppComponent;
import app.resources.string.StringIds;
import app.ui.DisposableFragment;
import app.ui.dialog.CoroutineUtils;

import javax.inject.Provider;

public class CouponDetailFragment extends DisposableFragment {

    public CouponDetailView2 detailView;

    public CouponDetailPresenterImpl presenter;

    public long couponId;
    public long slaveId;
    public String from;

    @Nullable @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // getArguments must be non-null; a missing key gives 0 for the ids and null for from.
        couponId = getArguments().getLong("coupon_id");
        slaveId = getArguments().getLong("slave_id");
        from = getArguments().getString("from");


        // Needs CouponModule.init to have run, since component is set there.
        DaggerAppComponent component = (DaggerAppComponent) CouponModule.getInstance().component;

        FragmentActivity activity = getActivity();
        Long couponIdValue = couponId;
        CoroutineUtils.requireNonNull(couponIdValue);
        Long slaveIdValue = slaveId;
        CoroutineUtils.requireNonNull(slaveIdValue);
        CoroutineUtils.requireSetClass(activity, Activity.class);
        CoroutineUtils.requireSetClass(couponIdValue, Long.class);
        CoroutineUtils.requireSetClass(slaveIdValue, Long.class);
        CoroutineUtils.requireSetClass(from, String.class);

        CouponDetailModule module = new CouponDetailModule();

        // InstanceFactory wraps the fixed values so they can be supplied wherever a Provider is
        // expected.
        Provider<Activity> activityProvider = dagger.internal.InstanceFactory.create(activity);
        Provider<ResultCallback> callbackProvider = component.messageSinkProvider;
        Provider<String> fromProvider = dagger.internal.InstanceFactory.create(from);
        // DoubleCheck caches the first view built, so the fragment and the presenter provider
        // below share one CouponDetailView2 instance.
        Provider<CouponDetailView2> detailViewProvider = dagger.internal.DoubleCheck.provider(new CouponViewProvider(module, activityProvider, callbackProvider, fromProvider));


        Provider<Long> couponIdProvider = dagger.internal.InstanceFactory.create(couponIdValue);
        Provider<Long> slaveIdProvider = dagger.internal.InstanceFactory.create(slaveIdValue);

        Provider<String> stringProvider = component.apiUrlProvider;

        CouponApiFactory apiFactory = new CouponApiFactory(stringProvider);

        // This factory is passed as the presenter provider's last argument, its CouponMainRepo
        // provider, so it supplies the presenter's repository from the component's providers and
        // the API factory.
        MisaRiaPresenterFactory factory = MisaRiaPresenterFactory.create(component.misaRiaManagerProvider,
            component.cyteRoPrefsProvider, apiFactory, component.maxListItemsProvider, component.preferencesProvider);


        Provider<Context> contextProvider = component.contextProvider;
        Provider<MisaRiaManager> managerProvider = component.misaRiaManagerProvider;
        Provider<CouponDetailPresenterImpl> detailPresenterProvider = dagger.internal.DoubleCheck.provider(new CouponPresenterProvider(module, detailViewProvider,
            contextProvider, managerProvider,
            couponIdProvider,
            slaveIdProvider, fromProvider, factory));

        // The view is fetched first; the presenter's get then calls the same cached view provider
        // and receives this very instance.
        detailView = detailViewProvider.get();
        presenter = detailPresenterProvider.get();

        detailView.setPresenter(presenter);

        detailView.setActivity(getActivity());
        detailView.setActionBarController(this);

        detailView.couponAnalytics.onResult(detailView.getContext().getString(StringIds.ga_cytero_detail));

        return detailView;
    }

    @Override
    public void onResume() {
        super.onResume();

        // Runs on every resume, including the first, which comes after onCreateView has set
        // detailView.
        detailView.onUseClickAndRefresh();
    }
}
