/*
 * Hosts the payment step of the cart. The payment URL from the intent goes to the fragment, and a
 * feature flag picks between the newer payment fragment and a web payment fragment. As
 * CartListener it receives that fragment's callbacks: showMessage records a preview type when
 * previews are enabled and returns to the shopping cart, and onDismiss also returns to the cart.
 */
package com.torlanix.module.shoppingcart.ui.payready;

import android.net.Uri;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import app.core.TorlaNixApp;
import app.navigation2.Navigator;
import app.payment.molpay.ShoppingCartPaymentFragment;
import app.prefs.misc.ShoppingCartPrefs;
import app.settings.AppConfig;
import app.shoppingcart.callbacks.CartListener;
import app.shoppingcart.payment.web.PaymentWebFragment;
import app.store.FragmentHostActivity;

import kotlin.text.StringsKt;

public class PayReadyActivity extends FragmentHostActivity implements CartListener {

    @Override
    public Fragment getContentFragment() {
        Bundle bundle = getIntent().getExtras();
        if (bundle == null) {
            bundle = new Bundle();
        }

        Fragment fragment;
        Bundle args = new Bundle();
        args.putString("com.torlanix.extra.url",
                bundle.getString("com.torlanix.base.utils.navigator.argument.provider.ShoppingCartPayReadyArgumentProvider.Url"));

        // Both branches get the same URL argument. Only the web fragment also receives the cookie
        // re-init flag, which is set to false.
        if (AppConfig.isNewFeatureEnabled()) {
            fragment = new ShoppingCartPaymentFragment();
        } else {
            args.putBoolean("reinit.cookie.with.adtrack.id", false);
            fragment = new PaymentWebFragment();
        }

        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public void showError(String message) {

    }

    @Override
    public void showMessage(@NonNull String messageUrl) {
        // The whole URL is lower-cased first, which is why the key is read back as previewtype and
        // why the stored value is lower-case too. For example, ?previewType=ABC is stored as abc.
        String url = messageUrl.toLowerCase();
        Uri uri = Uri.parse(url);
        String queryParameter = "";
        if (uri.getQuery() != null) {
            queryParameter = uri.getQuery();
        }

        final boolean isPreviewPageEnabled = ShoppingCartPrefs.ShoppingCartPrefsFactory.getInstance(this).isPreviewPageEnable();
        // The query is only inspected when the preview page preference is on; otherwise the method
        // goes straight to reopening the cart.
        if (isPreviewPageEnabled) {
            if (StringsKt.contains(queryParameter, "previewType", true)) {
                ShoppingCartPrefs.ShoppingCartPrefsFactory.getInstance(TorlaNixApp.appContext).setCurrentPreviewType(uri.getQueryParameter("previewtype"));
            }
        }

        Navigator.openShoppingCart(this);
        finish();
    }

    @Override
    public void onDismiss() {
        finish();
        Navigator.openShoppingCart(this);
    }

    @Override
    public void onRefresh() {

    }
}
