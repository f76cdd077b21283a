/*
 * Wires the coupon screens' objects by hand. The constructor builds app-wide providers, each
 * wrapped in DoubleCheck so its factory runs at most once per DaggerAppComponent. The inner
 * FragmentComponent and ActivityComponent build per-screen providers on top of these through
 * DaggerAppComponent.this. Screen providers are cached per inner-component instance, while the
 * toast presenter, message sink and MisaRiaManager they draw on are shared by all.
 * createCouponMainRepo in either inner component gathers the cached values into a new repository
 * on each call.
 */
package app.di.module;

import android.app.Activity;
import android.content.Context;

import androidx.fragment.app.Fragment;

import app.core.AppPreferences;
import app.core.MigrationPreferences;
import app.module.api.descriptor.ModuleConfig;
import app.rx.DisposableHolder;
import cytero.CyteRoPrefs;
import app.coupon.exchange.CouponApi;
import app.coupon.exchange.MisaRiaManager;
import app.coupon.exchange.MisaRiaManagerFactory;
import app.coupon.exchange.CouponMainRepo;
import app.coupon.exchange.CouponObserver;
import app.coupon.exchange.PendingCouponStore;
import app.coupon.exchange.PendingCouponStoreFactory;
import app.coupon.exchange.ResultCallback;
import app.coupon.exchange.ToastPresenter;
import app.coupon.filter.CouponFilterType;
import misaria.MisaRiaLayout;
import app.coupon.list.CouponExchangeEntryViewFactory;
import app.coupon.list.MisaRiaLayoutFactory;
import app.coupon.list.CouponListViewFactory;
import app.coupon.list.CouponListView;
import coupon.exchange.entry.CouponExchangeEntryView;
import app.coupon.mytabs.CouponPresenterFactory;
import app.coupon.mytabs.MyCouponLayout;
import app.coupon.mytabs.MyCouponLayoutFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class DaggerAppComponent implements AppComponent {
    public final ModuleConfig moduleConfig;
    public Provider<MigrationPreferences> migrationPreferencesProvider;
    public Provider<Context> contextProvider;
    public Provider<CyteRoPrefs> cyteRoPrefsProvider;
    public Provider<MisaRiaManager> misaRiaManagerProvider;
    public Provider<String> apiUrlProvider;
    public Provider<Integer> maxListItemsProvider;
    public Provider<AppPreferences> preferencesProvider;
    public Provider<ResultCallback> messageSinkProvider;
    public Provider<ToastPresenter> toastPresenterProvider;
    public Provider<PendingCouponStore> pendingCouponStoreProvider;
    public Provider<CouponObserver> couponObserverProvider;

    public DaggerAppComponent(AppModule appModule, ModuleConfig moduleConfig) {
        this.moduleConfig = moduleConfig;

        // DoubleCheck.provider caches the first result, so MigrationPreferences.getInstance() is
        // called at most once for this component.
        this.migrationPreferencesProvider = DoubleCheck.provider(new SingletonFactory(appModule));
        this.contextProvider = DoubleCheck.provider(new ContextFactory(appModule));
        // Providers are created in dependency order: contextProvider is assigned before
        // StorageFactory and PendingCouponStoreFactory receive it, and cyteRoPrefsProvider before
        // MisaRiaManagerFactory receives it. Reordering these lines would pass still-null fields.
        this.cyteRoPrefsProvider =
                DoubleCheck.provider(new StorageFactory(appModule, contextProvider));
        this.misaRiaManagerProvider =
                DoubleCheck.provider(
                        new MisaRiaManagerFactory(
                                migrationPreferencesProvider, cyteRoPrefsProvider));
        this.apiUrlProvider = DoubleCheck.provider(new StringFactory(appModule));
        // Caches AppConfig.getShopId() at its first get, so a later change to the shop id does not
        // reach this provider, which feeds CouponMainRepo's fourth argument.
        this.maxListItemsProvider = DoubleCheck.provider(new ApiFactory(appModule));
        this.preferencesProvider = DoubleCheck.provider(new DefaultsFactory(appModule));
        this.messageSinkProvider = DoubleCheck.provider(new MessageSinkFactory(appModule));
        // Yields one ToastPresenter per DaggerAppComponent, shared by the layout factories of
        // every FragmentComponent and ActivityComponent.
        this.toastPresenterProvider = DoubleCheck.provider(new ConfigFactory(appModule));
        this.pendingCouponStoreProvider =
                DoubleCheck.provider(new PendingCouponStoreFactory(contextProvider));
        this.couponObserverProvider = DoubleCheck.provider(new TrackerProviderFactory(appModule));
    }

    /**
     * An inner, not static, class, so it reads the enclosing component's providers and can only be
     * created from an existing DaggerAppComponent instance.
     */
    public final class FragmentComponent {
        public final Boolean flag;
        public final DisposableHolder disposableHolder;
        public final CompositeDisposable compositeDisposable;
        public final CouponFilterType couponFilterType;
        public Provider<Fragment> fragmentProvider;
        public Provider<MisaRiaLayout> misaRiaLayoutProvider;
        public Provider<MyCouponLayout> myCouponLayoutProvider;


        public FragmentComponent(
                Fragment fragment,
                Boolean flag,
                DisposableHolder disposableHolder,
                CompositeDisposable compositeDisposable,
                CouponFilterType couponFilterType
        ) {
            this.disposableHolder = disposableHolder;
            this.flag = flag;
            this.compositeDisposable = compositeDisposable;
            this.couponFilterType = couponFilterType;
            // Wraps the given fragment in a provider that returns that same instance, so the
            // layout factories can take it as a Provider.
            this.fragmentProvider = InstanceFactory.create(fragment);
            // Cached per FragmentComponent: two fragments get two layouts but the same
            // ToastPresenter.
            this.misaRiaLayoutProvider =
                    DoubleCheck.provider(
                            new CouponPresenterFactory(
                                    fragmentProvider, DaggerAppComponent.this.toastPresenterProvider));

            this.myCouponLayoutProvider =
                    DoubleCheck.provider(
                            new MyCouponLayoutFactory(
                                    fragmentProvider, DaggerAppComponent.this.messageSinkProvider));
        }


        /**
         * Builds a fresh CouponMainRepo and CouponApi on each call; only the arguments fetched
         * from the DoubleCheck providers are reused, and the API URL is read once per component.
         */
        public final CouponMainRepo createCouponMainRepo() {
            return new CouponMainRepo(
                    DaggerAppComponent.this.misaRiaManagerProvider.get(),
                    DaggerAppComponent.this.cyteRoPrefsProvider.get(),
                    new CouponApi(DaggerAppComponent.this.apiUrlProvider.get()),
                    DaggerAppComponent.this.maxListItemsProvider.get(),
                    DaggerAppComponent.this.preferencesProvider.get());
        }
    }

    /**
     * The activity counterpart of FragmentComponent, which also provides the exchange entry view
     * and the coupon list view.
     */
    public final class ActivityComponent {
        public final Boolean flag;
        public final DisposableHolder disposableHolder;
        public final CompositeDisposable compositeDisposable;
        public final CouponFilterType couponFilterType;
        public Provider<Activity> activityProvider;
        public Provider<MisaRiaLayout> misaRiaLayoutProvider;

        public Provider<CouponExchangeEntryView> couponExchangeEntryViewProvider;

        public Provider<CouponListView.OnCouponListRefreshedListener>
                onCouponListRefreshedListenerProvider;

        public Provider<CouponListView> couponListViewProvider;

        public ActivityComponent(
                Activity activity,
                Boolean flag,
                DisposableHolder disposableHolder,
                CompositeDisposable compositeDisposable,
                CouponListView.OnCouponListRefreshedListener onCouponListRefreshedListener,
                CouponFilterType couponFilterType
        ) {
            this.disposableHolder = disposableHolder;
            this.flag = flag;
            this.couponFilterType = couponFilterType;
            this.compositeDisposable = compositeDisposable;
            this.activityProvider = InstanceFactory.create(activity);
            this.misaRiaLayoutProvider =
                    DoubleCheck.provider(
                            new MisaRiaLayoutFactory(
                                    activityProvider, DaggerAppComponent.this.toastPresenterProvider));
            this.couponExchangeEntryViewProvider = DoubleCheck.provider(
                    new CouponExchangeEntryViewFactory(activityProvider)
            );
            // Handed in as a fixed instance so CouponListViewFactory can receive it through a
            // provider.
            this.onCouponListRefreshedListenerProvider =
                    InstanceFactory.create(onCouponListRefreshedListener);
            // CouponListView receives the activity, the shared message sink and MisaRiaManager,
            // and the listener passed to this constructor; it is created once per
            // ActivityComponent.
            this.couponListViewProvider =
                    DoubleCheck.provider(
                            new CouponListViewFactory(
                                    activityProvider,
                                    DaggerAppComponent.this.messageSinkProvider,
                                    DaggerAppComponent.this.misaRiaManagerProvider,
                                    onCouponListRefreshedListenerProvider));
        }

        /**
         * Uses the same assembly as FragmentComponent.createCouponMainRepo, so both kinds of
         * screen share one MisaRiaManager, CyteRoPrefs and AppPreferences.
         */
        public final CouponMainRepo createCouponMainRepo() {
            return new CouponMainRepo(
                    DaggerAppComponent.this.misaRiaManagerProvider.get(),
                    DaggerAppComponent.this.cyteRoPrefsProvider.get(),
                    new CouponApi(DaggerAppComponent.this.apiUrlProvider.get()),
                    DaggerAppComponent.this.maxListItemsProvider.get(),
                    DaggerAppComponent.this.preferencesProvider.get());
        }
    }
}
