/*
 * Shows an offline coupon for redemption and drives it through a verify presenter. onCreate reads
 * the coupon ids, the coupon type and an origin string from the intent extras. It builds one
 * verify view through a memoized provider, gives that view and a coupon repository to the
 * presenter, then adds the same view to the layout container. The origin string decides later
 * behaviour: onResume asks the presenter to verify either the coupon or the campaign again, and
 * back navigation either opens another screen or finishes. Brightness is raised on resume and
 * restored on pause through the brightness callbacks the activity implements.
 */
package com.torlanix.module.coupon.ui.use.offline;

import android.app.Activity;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import app.store.DrawerActivity;
import app.common.ui.BrightnessController;
import app.rx.DisposableHolder;
import app.navigation2.Navigator;
import app.navigation.argument.CouponOfflineUseArgumentProvider;
import app.theme.ThemeColorManager;
import app.coupon.CouponModule;
import app.core.module.coupon.LayoutRes;
import app.core.module.coupon.StringRes2;
import app.coupon.ViewIds;
import app.coupon.exchange.CouponApi;
import app.coupon.exchange.CouponMainRepo;
import app.di.module.DaggerAppComponent;
import coupon.offline.view.BrightnessManager;
import coupon.offline.view.CouponOfflineLayout;
import coupon.offline.view.VerifyPresenterFactory;
import coupon.offline.view.CouponVerifyPresenter;
import coupon.offline.view.VerifyView;
import app.ui.dialog.AppUtils;
import app.ui.dialog.CoroutineUtils;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.InstanceFactory;
import javax.inject.Provider;

public class CouponOfflineUseActivity extends DrawerActivity implements BrightnessManager {
    public CouponVerifyPresenter presenter;
    public CouponOfflineLayout useView;
    public BrightnessController brightnessHelper;
    /**
     * Built in onCreate from the intent extras; onBackPressed and the back button read it, so
     * neither works before onCreate has run.
     */
    public CouponOfflineUseArgumentProvider arguments;
    public DisposableHolder cache = new DisposableHolder();

    @Override
    public void restoreBrightness() {
        // restoreBrightness hands -1.0F to the controller and maximizeBrightness hands 1.0F; both
        // dereference brightnessHelper, which is only assigned at the end of onCreate.
        brightnessHelper.setScreenBrightness(-1.0F);
    }

    @Override
    public void maximizeBrightness() {
        brightnessHelper.setScreenBrightness(1.0F);
    }

    @Override
    public void onBackPressed() {
        // Only two origin values are handled: the use flow opens another screen with the coupon
        // type, and history just finishes; for any other origin a back press does nothing, not
        // even the default finish, because super is never called.
        if (arguments.getFrom().equals("com.torlanix.module.coupon.ui.use.offline.use")) {
            Navigator.openMyCytero(this,
                    arguments.bundle.getString("com.torlanix.base.utils.navigator.argument.provider.CouponOfflineUseArgumentProvider.CouponType"));
        } else if (arguments.getFrom().equals("com.torlanix.module.coupon.ui.use.offline.history")) {
            finish();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutRes.coupon_offline_layout);

        Button button = (Button) findViewById(ViewIds.coupon_offline_use_back_button);
        ThemeColorManager.getInstance().applyPrimaryButton(button);
        // The toast appears only for the use origin; after it the same origin routing as a system
        // back press applies.
        button.setOnClickListener(v-> {
            if (arguments.getFrom().equals("com.torlanix.module.coupon.ui.use.offline.use")) {
                AppUtils.showShortToast(v.getContext(), getString(StringRes2.redeem_completed));
            }
            onBackPressed();
        });

        // Must exist before the extras are read below; the button listener above only reads
        // arguments later, when it is clicked.
        arguments = new CouponOfflineUseArgumentProvider(getIntent().getExtras());

        // The cast assumes the coupon module's component is the generated app component; if the
        // component is absent, creation stops with a NullPointerException.
        DaggerAppComponent appComponent = (DaggerAppComponent) CouponModule.getInstance().component;
        if (appComponent == null) {
            throw new NullPointerException();
        }
        // Bundle.getLong returns 0 for an absent key, so a missing id arrives as 0 rather than
        // null.
        Long couponSlaveID = arguments.bundle.getLong("com.torlanix.base.utils.navigator.argument.provider.CouponOfflineUseArgumentProvider.CouponSlaveId");
        CoroutineUtils.requireNonNull(couponSlaveID);
        Long couponId = arguments.bundle.getLong("com.torlanix.base.utils.navigator.argument.provider.CouponOfflineUseArgumentProvider.CouponId");
        CoroutineUtils.requireNonNull(couponId);
        DisposableHolder disposables = new DisposableHolder();
        String from = arguments.getFrom();
        // from and couponType have no defaults: if either extra is missing, onCreate stops here.
        if (from == null) {
            throw new NullPointerException();
        }
        String couponType = arguments.bundle.getString("com.torlanix.base.utils.navigator.argument.provider.CouponOfflineUseArgumentProvider.CouponType");
        if (couponType == null) {
            throw new NullPointerException();
        }

        CoroutineUtils.requireSetClass(this, Activity.class);
        CoroutineUtils.requireSetClass(couponId, Long.class);
        CoroutineUtils.requireSetClass(couponSlaveID, Long.class);
        CoroutineUtils.requireSetClass(this, BrightnessManager.class);
        CoroutineUtils.requireSetClass(disposables, DisposableHolder.class);
        CoroutineUtils.requireSetClass(from, String.class);
        CoroutineUtils.requireSetClass(couponType, String.class);

        // The offline-use view is created once and shared by the presenter and the layout container
        Factory<Activity> activityFactory = InstanceFactory.create(this);
        Factory<BrightnessManager> brightnessManagerFactory = InstanceFactory.create(this);
        Factory<String> fromFactory = InstanceFactory.create(from);
        // DoubleCheck caches the first object the factory produces, which is why the two get()
        // calls below yield one object.
        Provider viewProvider = DoubleCheck.provider(
                new VerifyPresenterFactory(activityFactory, brightnessManagerFactory, fromFactory));

        presenter = new CouponVerifyPresenter((VerifyView) viewProvider.get(), disposables, couponId, couponSlaveID, couponType,
                new CouponMainRepo(appComponent.misaRiaManagerProvider.get(), appComponent.cyteRoPrefsProvider.get(),
                        new CouponApi(appComponent.apiUrlProvider.get()),
                        appComponent.maxListItemsProvider.get().intValue(), appComponent.preferencesProvider.get()));

        // The factory's product is cast here to the concrete layout and earlier to VerifyView, so
        // it must be both.
        useView = (CouponOfflineLayout) viewProvider.get();
        final LinearLayout layout = (LinearLayout) findViewById(ViewIds.coupon_offline_use_layout_container);
        useView.setPresenter(presenter);
        layout.addView(useView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));

        // Must be set before onResume and onPause, because the brightness callbacks use it.
        brightnessHelper = new BrightnessController(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        // This is paired with maximizeBrightness() in onResume, so full brightness only holds while
        // the screen is in the foreground.
        useView.brightnessManager.restoreBrightness();
    }

    @Override
    public void onResume() {
        super.onResume();
        CouponOfflineLayout offlineLayout = this.useView;
        // The presenter is asked to verify again every time the screen returns to the foreground,
        // with true passed for both origins.
        if (offlineLayout.from.equals("com.torlanix.module.coupon.ui.use.offline.use")) {
            offlineLayout.presenter.verifyCyteRo(true);
        } else if (offlineLayout.from.equals("com.torlanix.module.coupon.ui.use.offline.history")) {
            offlineLayout.presenter.verifyCampaign(true);
        }
        // Raised after verification is requested and undone in onPause.
        offlineLayout.brightnessManager.maximizeBrightness();
    }

    @Override
    public void onStop() {
        super.onStop();
        // Clears the activity's own holder on each stop; the disposables given to the presenter
        // are a different holder created in onCreate.
        cache.clear();
    }
}
