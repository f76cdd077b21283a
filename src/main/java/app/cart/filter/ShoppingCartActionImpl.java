/*
 * Sends cart requests to the web API and turns the answers into UI callbacks: adding items,
 * loading the cart, fetching a VIP member registration setting and checking phantom membership.
 * Each method builds an Rx stream, subscribes with a SafeSubscriber and adds the resulting
 * Disposable to the caller's DisposableHolder, so clearing that holder's composite disposable
 * stops the requests it started. Most results reach the screen by casting the given listener to a
 * concrete helper type (ShoppingCartAlertCallback, ShoppingCartActivityHolder or
 * ShoppingCartLogoutCallback), so callers must pass an instance of that type or the cast throws
 * when the response arrives. The registration setting is also written to the shared
 * BrivaNorState.registrationSetting field.
 */
package app.cart.filter;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.torlanix.data.model.brivanor.PhantomMember;
import com.torlanix.data.model.brivanor.RegistrationSettingMemberData;
import com.torlanix.data.model.brivanor.VIPMemberRegistrationSetting;
import com.torlanix.data.model.shoppingcart.v4.SendToCartReturnCode;
import com.torlanix.data.model.shoppingcart.v4.ShoppingCartV4;
import com.torlanix.module.shoppingcart.ui.ShoppingCartActivity;
import com.torlanix.retrofit.TorlaNixApiClient;

import app.api.ApiUrls;
import app.api.client.ShoppingCartApiClient;
import app.core.TorlaNixApp;
import app.core.ResourceIds2;
import app.zenmetix.BrivaNorState;
import app.module.api.config.CartCallbacks;
import app.module.api.config.CartDataListener;
import app.module.api.config.CartEventListener;
import app.module.api.config.CartFlagListener;
import app.module.api.config.CartResponseListener;
import app.prefs.misc.PromoCodePrefs;
import app.prefs.misc.ShoppingCartPrefs;
import app.rx.DisposableHolder;
import app.rx.SafeSubscriber;
import app.settings.AppConfig;
import app.shoppingcart.activityhelpers.DismissDialogListener;
import app.shoppingcart.activityhelpers.ShoppingCartActivityHolder;
import app.shoppingcart.activityhelpers.ShoppingCartAlertCallback;
import app.shoppingcart.activityhelpers.ShoppingCartLogoutCallback;
import app.shoppingcart.activityhelpers.ShoppingCartRetryListener;
import app.util.PropertyReferenceFactory;
import app.ui.dialog.AppUtils;
import app.ui.loading.ConfigurableDialogFragment;
import app.util.StringUtils;

import io.reactivex.disposables.Disposable;

public class ShoppingCartActionImpl implements CartCallbacks {

    /**
     * Posts the given request JSON to the send-to-cart endpoint and reacts to the return code;
     * codes other than the three handled here change nothing on screen, and stream errors are only
     * logged.
     */
    @Override
    public void onResult(@NonNull DisposableHolder disposable, @NonNull final CartEventListener eventCallback, @NonNull String requestJson) {
        TorlaNixApiClient webApiClient = TorlaNixApiClient.instance;
        Disposable d = PropertyReferenceFactory.applySchedulers(webApiClient.webApiService.getSendToCart(requestJson))
                .subscribeWith(new SafeSubscriber<SendToCartReturnCode>() {

                    @Override
                    public void onNext(SendToCartReturnCode response) {
                        final String returnCode = response.getReturnCode();

                        if (returnCode.equals("API5101")) { // Add to cart success
                            // On success eventCallback must be a ShoppingCartAlertCallback; its
                            // activity supplies both the toast context and the message text.
                            ShoppingCartAlertCallback callback = (ShoppingCartAlertCallback) eventCallback;
                            AppUtils.showLongToast(
                                    callback.activity.getBaseContext(),
                                    callback.activity.getString(StringRes2.add_cart_success)
                            );
                            ShoppingCartActivity.showContentFor(callback.activity);

                        } else if (returnCode.equals("API5110")) {
                            String errMsg;
                            // With more than one data entry the response's top-level message is
                            // shown; otherwise the first entry's own message is used, so this
                            // branch expects at least one entry. Example: a data list of size 2
                            // shows response.getMessage(), while size 1 shows
                            // getData().get(0).getMessage().
                            if (response.getData().size() > 1) {
                                errMsg = response.getMessage();
                            } else {
                                errMsg = response.getData().get(0).getMessage();
                            }
                            ((ShoppingCartAlertCallback) eventCallback).showError(errMsg);

                        } else if (returnCode.equals("API5109")) {
                            String errMsg = response.getMessage();
                            ((ShoppingCartAlertCallback) eventCallback).showError(errMsg);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        StringUtils.logError(e);
                    }
                });

        // Registering with the holder's composite lets its owner dispose the request, after which
        // onNext no longer runs against the activity.
        disposable.compositeDisposable.add(d);
    }

    /**
     * Fetches the registration setting for the given VIP item id; on success it is stored globally
     * and handed to the listener, and on failure the user gets a reload-or-cancel dialog.
     */
    @Override
    public void onError2(int vipItemId, @NonNull DisposableHolder disposable, @NonNull final CartFlagListener eventCallback) {
        Disposable d = PropertyReferenceFactory.applySchedulers(TorlaNixApiClient.instance.webApiService.getVIPMemberItemForRegistrationSetting(vipItemId))
                .subscribeWith(new SafeSubscriber<VIPMemberRegistrationSetting>() {
                    @Override
                    public void onError(Throwable e) {
                        StringUtils.logError(e);

                        // eventCallback must be a ShoppingCartActivityHolder; its activity hosts
                        // the dialog, and the same holder is given to both button listeners.
                        ShoppingCartActivityHolder callback = (ShoppingCartActivityHolder) eventCallback;
                        ShoppingCartActivity activity = callback.activity;

                        String dialogMessage = activity.getString(StringRes2.setting_network_disable_msg);
                        ShoppingCartRetryListener retryListener = new ShoppingCartRetryListener(callback);
                        String reloadText = activity.getString(ResourceIds2.action_reload);
                        DismissDialogListener dismissListener = new DismissDialogListener(callback);
                        String cancelText = activity.getString(ResourceIds2.cancel);
                        FragmentManager fragmentManager = activity.getSupportFragmentManager();
                        ConfigurableDialogFragment dialog = new ConfigurableDialogFragment();
                        // The dialog is configured entirely through its arguments bundle with a
                        // null title; cancelable is false, so the user has to pick reload or
                        // cancel.
                        Bundle bundle = PropertyReferenceFactory.bundleOf("title", null, "message", dialogMessage);
                        bundle.putBoolean("cancelable", false);
                        bundle.putString("positiveButtonText", reloadText);
                        bundle.putString("negativeButtonText", cancelText);
                        dialog.setArguments(bundle);
                        dialog.positiveListener = retryListener;
                        dialog.negativeListener = dismissListener;
                        dialog.show(fragmentManager, "com.torlanix.dialogs.alertDialog");
                    }

                    @Override
                    public void onNext(VIPMemberRegistrationSetting response) {
                        final RegistrationSettingMemberData data = response.getData();
                        // A response without data is ignored: neither the shared state nor the
                        // listener changes.
                        if (data != null) {
                            // The shared field is written before the listener runs, so code
                            // triggered by onFlagFieldEvaluated already sees the new value.
                            BrivaNorState.registrationSetting =
                                    data.getRegistrationSettingMember();

                            eventCallback.onFlagFieldEvaluated(
                                    data.getRegistrationSettingMember()
                            );
                        }
                    }
                });

        disposable.compositeDisposable.add(d);
    }

    /**
     * Loads the cart for the configured shop id, redirect URL, stored preview type and promotion
     * code; eventCallback may be null, in which case the response is still parsed and passed to
     * showMessage but the resulting cart is dropped.
     */
    @Override
    public void onStart(Context context, @NonNull DisposableHolder disposable, @Nullable final CartDataListener eventCallback) {
        final int limit = AppConfig.INSTANCE.getShopId();
        final String url = AppConfig.INSTANCE.getRedirectUrl();
        // The stored preview type and promotion code go with the request so the server returns the
        // cart for this preview.
        final String cartSession = ShoppingCartPrefs.ShoppingCartPrefsFactory.getInstance(context).getCurrentPreviewType();
        final String promotionCode = new PromoCodePrefs(context).getPromoCode();

        Disposable d = ShoppingCartApiClient.getShoppingCart(limit, url, cartSession, promotionCode)
                .subscribeWith(new SafeSubscriber<String>() {
                    @Override
                    public void onNext(String response) {
                        TorlaNixApp.instance.getRepositoryComponent().showMessage(response);
                        // The string is parsed into a JsonElement first and then mapped to
                        // ShoppingCartV4 with the shared Gson instance; malformed JSON makes the
                        // parser throw before the listener is reached.
                        JsonElement jsonElement = new JsonParser().parse(response);

                        if (eventCallback != null) {
                            eventCallback.onCartLoaded(ApiUrls.gson.fromJson(jsonElement, ShoppingCartV4.class));
                        }
                    }
                });

        disposable.compositeDisposable.add(d);
    }

    /**
     * Asks the server whether the member is a phantom member and routes both outcomes to
     * showLogoutOrBusy on a ShoppingCartLogoutCallback: a true Data flag passes the server message
     * with (true, false), an error passes the exception message with (false, true), and a false
     * flag does nothing.
     */
    @Override
    public void onComplete(@NonNull DisposableHolder disposable, @NonNull final CartResponseListener eventCallback) {
        TorlaNixApiClient webApiClient = TorlaNixApiClient.instance;
        Disposable d = PropertyReferenceFactory.applySchedulers(webApiClient.webApiService.getIsPhantomMember())
                .subscribeWith(new SafeSubscriber<PhantomMember>() {
                    @Override
                    public void onError(Throwable e) {
                        ((ShoppingCartLogoutCallback) eventCallback).showLogoutOrBusy(e.getMessage(), false, true);
                    }

                    @Override
                    public void onNext(PhantomMember response) {
                        if (response.Data) {
                            ((ShoppingCartLogoutCallback) eventCallback).showLogoutOrBusy(response.Message, true, false);
                        }
                    }
                });

        disposable.compositeDisposable.add(d);
    }

}
