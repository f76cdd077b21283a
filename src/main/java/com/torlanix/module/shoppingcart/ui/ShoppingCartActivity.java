/*
 * Runs the shopping-cart screen: it sets up the toolbar and cart-manager callbacks, then either
 * resolves a code passed in the intent or shows content. Content is a preview fragment when the
 * preview preference is on; otherwise onCancel requires login and starts two loads side by side,
 * the cart through cartManager and the shipping and payment settings from the CDN service.
 * showDaldeNexIfReady moves to the checkout fragment only when cartLoaded and shippingDataLoaded
 * are both true. In preview mode, onCancel, onConfirm and onResume share pendingLoginCheck and
 * returnedFromLogin to resume loading after login or store selection.
 */
package com.torlanix.module.shoppingcart.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import com.torlanix.data.model.shoppingcart.v4.ShopPayShippingData;
import com.torlanix.data.model.shoppingcart.v4.ShopPayTypeDisplaySettingDetail;
import com.torlanix.data.model.shoppingcart.v4.ShopShippingTypeDisplaySettingDetail;
import com.torlanix.module.shoppingcart.ui.daldenex.ShoppingCartDaldeNexFragment;
import com.torlanix.module.shoppingcart.ui.preview.ShoppingCartPreviewFragment;
import com.torlanix.retrofit.TorlaNixApiClient;

import app.util.StringUtils;
import app.core.TorlaNixApp;
import app.core.ColorRes2;
import app.core.ResourceIds2;
import app.settings.AppConfig;
import app.prefs.misc.RetailStorePrefs;
import app.prefs.misc.ShoppingCartPrefs;
import app.module.api.config.ShoppingCartView.CartAction;
import app.ui.helper.SupportChecker;
import app.navigation2.FragmentNavigation;
import app.navigation2.Navigator;
import app.theme.ColorResources;
import app.theme.ThemeColorManager;
import app.theme.UiHelper;
import app.cart.filter.LayoutIds;
import app.core.module.shoppingcart.ShoppingCartViewIds;
import app.shoppingcart.callbacks.ActionCallback;
import app.payment.tappay.PaymentProviderHolder;
import app.shoppingcart.activityhelpers.CheckoutCallback;
import app.shoppingcart.activityhelpers.ShopPayShippingSubscriber;
import app.shoppingcart.activityhelpers.ShoppingCartActivityHolder;
import app.shoppingcart.activityhelpers.ShoppingCartAlertCallback;
import app.shoppingcart.activityhelpers.ShoppingCartBackListener;
import app.shoppingcart.activityhelpers.ShoppingCartBaseActivity;
import app.shoppingcart.activityhelpers.ShoppingCartLogoutCallback;
import app.shoppingcart.activityhelpers.ShoppingCartRefreshCallback;
import app.shoppingcart.payment.web.PaymentWebFragment;
import app.retailstore.select.RetailStoreManager;
import app.util.PropertyReferenceFactory;

import java.util.List;
import java.util.Objects;

/**
 * Checkout only appears once both the cart and the shipping/pay settings have loaded. cartLoaded
 * and shippingDataLoaded are cleared before each fetch and checked together in
 * showDaldeNexIfReady.
 */
public class ShoppingCartActivity extends ShoppingCartBaseActivity implements CheckoutCallback {

    public ProgressBar progressBar;
    /**
     * Cleared before each cart fetch; this class only reads it, inside showDaldeNexIfReady.
     */
    public boolean cartLoaded = false;
    public Bundle sendToCartExtras;

    public List<ShopShippingTypeDisplaySettingDetail> shippingTypeSettings;
    public List<ShopPayTypeDisplaySettingDetail> payTypeSettings;

    /**
     * Set false when a settings fetch starts and true in its success callback, just before the two
     * settings lists are filled.
     */
    public boolean shippingDataLoaded = false;

    /**
     * When true, the next ready check pops back to the existing checkout entry instead of adding a
     * new fragment; showMessage sets it and the check clears it.
     */
    public boolean popToDaldeNex = false;

    /**
     * Set by onConfirm and read in onResume in preview mode; it stays set while no retail-store
     * location is enabled.
     */
    public boolean returnedFromLogin = false;
    /**
     * Set when onCancel sends a logged-out user to login, so the next preview-mode resume retries
     * loading.
     */
    public boolean pendingLoginCheck = false;
    /**
     * Read once from preferences in onCreate; it picks the first fragment, turns on the login
     * handling in onResume and decides how checkout is stacked.
     */
    public boolean isPreview = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(LayoutIds.shoppingcart_main_activity);

        progressBar = findViewById(ShoppingCartViewIds.shoppingcart_progressbar);

        Toolbar toolbar = findViewById(ShoppingCartViewIds.activity_main_toolbar);
        setSupportActionBar(toolbar);
        setActionBarTitle2(getString(ResourceIds2.actionbar_title_cart));
        toolbar.setNavigationIcon(UiHelper.createTextIconDrawable(
                this,
                ResourceIds2.icon_common_back,
                ThemeColorManager.getInstance().getSubThemeColor(ColorResources.getNaviIconColor(), ColorRes2.default_sub_theme_color)));
        toolbar.setNavigationOnClickListener(new ShoppingCartBackListener(this));

        isPreview = ShoppingCartPrefs.ShoppingCartPrefsFactory.getInstance(this).isPreviewPageEnable();

        {
            // Registers the cart-manager error callback for this shop, with its subscription added
            // to the shared disposables.
            ShoppingCartActivityHolder callback = new ShoppingCartActivityHolder(this);
            cartManager.onError2(AppConfig.INSTANCE.getShopId(), disposables, callback);
        }

        String messageCode = null;
        Intent intent = getIntent();
        if (intent != null) {
            // Both reads use the same key, and a Bundle holds one value per key, so at most one of
            // the two can be non-null.
            sendToCartExtras = intent.getBundleExtra("sendToCartCode");
            messageCode = intent.getStringExtra("sendToCartCode");
        }
        // A non-empty code is resolved first with the progress bar showing, and the alert callback
        // handles what follows; a null or empty code goes straight to content.
        if (messageCode != null && !messageCode.isEmpty()) {
            progressBar.setVisibility(View.VISIBLE);
            ShoppingCartAlertCallback callback = new ShoppingCartAlertCallback(this);
            cartManager.onResult(disposables, callback, messageCode);
        } else {
            showContentFragment();
        }

    }

    public static void showContentFor(ShoppingCartActivity self) {
        self.showContentFragment();
    }

    public final void showContentFragment() {
        // Preview mode adds the preview fragment under a back-stack name equal to its class name,
        // which onDismiss later pops to; without preview the cart load starts at once through
        // onCancel.
        if (isPreview) {
            FragmentNavigation navigation = new FragmentNavigation();
            navigation.fragment = new ShoppingCartPreviewFragment();
            navigation.backStackName = ShoppingCartPreviewFragment.class.getSimpleName();
            navigation.tag = ShoppingCartPreviewFragment.class.getSimpleName();
            navigation.containerId = ShoppingCartViewIds.shoppingcart_content_frame;
            navigation.onAttach(this);
        } else {
            onCancel();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the stored preview type when the screen is destroyed, as onDismiss also does.
        ShoppingCartPrefs.ShoppingCartPrefsFactory.getInstance(this).setCurrentPreviewType(null);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        List<Fragment> fl = getSupportFragmentManager().getFragments();
        // Results go only to attached PaymentWebFragment instances; other fragments get nothing
        // from this method.
        for (Fragment f : fl) {
            if (f instanceof PaymentWebFragment) {
                f.onActivityResult(requestCode, resultCode, data);
            }
        }
    }

    @Override
    public void onBackPressed() {
        Fragment fragment = this.getSupportFragmentManager()
                .findFragmentById(ShoppingCartViewIds.shoppingcart_content_frame);
        // A content fragment that implements SupportChecker and returns true from isSupported
        // consumes the back press; any other fragment, or none, lets the activity handle it.
        if (fragment instanceof SupportChecker && ((SupportChecker) fragment).isSupported()) {
            return;
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // observe logout
        {
            // A new logout callback is registered on every resume, each added to the shared
            // disposables.
            ShoppingCartLogoutCallback callback = new ShoppingCartLogoutCallback(this);
            cartManager.onComplete(disposables, callback);
        }

        if (isPreview) {
            // Both flags set means login was opened and confirmed. A logged-in user with a
            // location store loads the cart; without one the retail-store entry opens with the
            // Back target and returnedFromLogin stays true, so a later resume with the store set
            // falls to the last branch and loads.
            if (pendingLoginCheck && returnedFromLogin) {
                pendingLoginCheck = false;
                if (StringUtils.isLoggedIn()) {
                    if (RetailStorePrefs.getInstance(this).isLocationStoreEnable()) {
                        // location set && login
                        returnedFromLogin = false;
                        onCancel();
                    } else {
                        Navigator.retailStoreEntryRoute(RetailStoreManager.NavigationTarget.Back.getValue())
                                .onAttach(this);
                    }
                }
            } else if (pendingLoginCheck) {
                pendingLoginCheck = false;
                if (StringUtils.isLoggedIn()) {
                    onCancel();
                }
            } else if (returnedFromLogin) {
                returnedFromLogin = false;
                if (RetailStorePrefs.getInstance(this).isLocationStoreEnable()) {
                    onCancel();
                }
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Request code 101 is forwarded to the payment provider; requireNonNull throws if no
        // provider is held then.
        if (requestCode == 101) {
            Objects.requireNonNull(PaymentProviderHolder.INSTANCE.getProvider())
                    .onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    @Override
    public void showError(String error) {
        // Pops to the checkout back-stack entry with the nospace flag true, whereas a newly added
        // checkout fragment gets it false.
        Bundle bundle = PropertyReferenceFactory.booleanBundle("com.torlanix.shoppingcartv4.nospace", true);

        FragmentNavigation navigation = new FragmentNavigation();
        navigation.mode = FragmentNavigation.BackStackMode.PopStack;
        navigation.backStackName = ShoppingCartDaldeNexFragment.class.getSimpleName();
        navigation.tag = ShoppingCartDaldeNexFragment.class.getSimpleName();
        navigation.arguments = bundle;
        navigation.onAttach(this);

    }

    @Override
    public void showMessage(String message) {
        // Reloads cart and settings like onCancel, but with popToDaldeNex set, no login check and
        // no progress bar shown.
        popToDaldeNex = true;
        cartLoaded = false;
        ShoppingCartRefreshCallback callback = new ShoppingCartRefreshCallback(this);
        cartManager.onStart(this, disposables, callback);
        loadShippingSettings();
    }

    @Override
    public void onRefresh() {
        progressBar.setVisibility(View.VISIBLE);

        // Queues a GetShoppingCart action on the repository component, then loads the member
        // location with showDaldeNex as its callback.
        TorlaNixApp.instance.getRepositoryComponent().addItem(
                CartAction.GetShoppingCart);

        RetailStoreManager retailStoreManager = new RetailStoreManager(this);
        retailStoreManager.loadMemberLocation(disposables.compositeDisposable, this::showDaldeNex);
    }

    @Override
    public void onCancel() {
        // Logged in: both load flags are reset by the two loads and any pending login check is
        // dropped; logged out: login opens and pendingLoginCheck makes onResume retry.
        if (StringUtils.isLoggedIn()) {
            progressBar.setVisibility(View.VISIBLE);
            cartLoaded = false;
            ShoppingCartRefreshCallback callback = new ShoppingCartRefreshCallback(this);
            cartManager.onStart(this, disposables, callback);
            loadShippingSettings();
            pendingLoginCheck = false;
        } else {
            pendingLoginCheck = true;
            Navigator.openLogin(this, null,
                    new Bundle());
        }
    }

    @Override
    public void onConfirm() {
        // Only marks the return; onResume acts on it in preview mode.
        returnedFromLogin = true;
    }

    @Override
    public void onDismiss() {
        ShoppingCartPrefs.ShoppingCartPrefsFactory.getInstance(this).setCurrentPreviewType(null);

        FragmentNavigation navigation = new FragmentNavigation();
        navigation.mode = FragmentNavigation.BackStackMode.PopStack;
        navigation.backStackName = ShoppingCartPreviewFragment.class.getSimpleName();
        navigation.tag = ShoppingCartPreviewFragment.class.getSimpleName();
        navigation.onAttach(this);
    }

    public final void loadShippingSettings() {
        // Cleared before the request so no ready check passes until this fetch's settings arrive.
        shippingDataLoaded = false;
        ActionCallback callback = new ActionCallback() {
            @Override
            public void onShippingDataLoaded(ShopPayShippingData shopPayShippingData) {
                shippingDataLoaded = true;
                shippingTypeSettings = shopPayShippingData.getShopShippingTypeDisplaySettingDetailList();
                payTypeSettings = shopPayShippingData.getShopPayTypeDisplaySettingDetailList();
                showDaldeNexIfReady(ShoppingCartActivity.this);
            }
        };

        // The CDN request for this shop and redirect URL runs on the applied schedulers; its
        // subscription joins the composite disposable and results reach the callback through
        // ShopPayShippingSubscriber.
        disposables.compositeDisposable.add(PropertyReferenceFactory.applySchedulers(
                TorlaNixApiClient.instance.cdnService.getShopPayShippingTypeDisplaySettingList(
                        AppConfig.INSTANCE.getShopId(),
                        AppConfig.INSTANCE.getRedirectUrl()))
                .subscribeWith(new ShopPayShippingSubscriber(this, callback)));
    }

    /**
     * Static repeat of the error-callback registration in onCreate, taking the activity as an
     * argument.
     */
    public static void subscribeCartUpdates(ShoppingCartActivity self) {
        ShoppingCartActivityHolder callback = new ShoppingCartActivityHolder(self);
        self.cartManager.onError2(AppConfig.INSTANCE.getShopId(), self.disposables, callback);
    }

    public void showDaldeNex() {
        // Pops to the existing checkout back-stack entry; no new fragment is created.
        progressBar.setVisibility(View.GONE);

        FragmentNavigation navigation = new FragmentNavigation();
        navigation.mode = FragmentNavigation.BackStackMode.PopStack;
        navigation.backStackName = ShoppingCartDaldeNexFragment.class.getSimpleName();
        navigation.tag = ShoppingCartDaldeNexFragment.class.getSimpleName();
        navigation.onAttach(this);
    }

    public static void showDaldeNexIfReady(ShoppingCartActivity self) {
        // Either flag false makes the call do nothing, leaving the progress bar visible.
        if (self.cartLoaded && self.shippingDataLoaded) {
            self.progressBar.setVisibility(View.GONE);
            // The flag is one-shot: it is cleared before popping, so the next ready check adds a
            // fresh fragment.
            if (self.popToDaldeNex) {
                self.popToDaldeNex = false;
                FragmentNavigation navigation = new FragmentNavigation();
                navigation.mode = FragmentNavigation.BackStackMode.PopStack;
                navigation.backStackName = ShoppingCartDaldeNexFragment.class.getSimpleName();
                navigation.onAttach(self);
            } else {
                FragmentNavigation navigation = new FragmentNavigation();
                Fragment fragment= new ShoppingCartDaldeNexFragment();

                Bundle bundle = new Bundle();
                bundle.putBoolean("com.torlanix.shoppingcartv4.nospace", false);
                fragment.setArguments(bundle);

                navigation.fragment = fragment;
                navigation.tag = ShoppingCartDaldeNexFragment.class.getSimpleName();
                navigation.containerId = ShoppingCartViewIds.shoppingcart_content_frame;
                // In preview mode the new fragment is added with AddStack under the preview
                // fragment's back-stack name; otherwise FragmentNavigation's defaults apply.
                if (self.isPreview) {
                    navigation.backStackName = ShoppingCartPreviewFragment.class.getSimpleName();
                    navigation.mode = FragmentNavigation.BackStackMode.AddStack;
                }
                navigation.onAttach(self);
            }
        }
    }

}
