/*
 * Shows a non-cancelable send-to-cart failure alert over the shopping cart activity. The alert
 * uses the given message as its body and has an OK button with no listener attached. Straight
 * after requesting the dialog, it asks the activity to show its content.
 */
package app.shoppingcart.activityhelpers;

import android.os.Bundle;

import androidx.fragment.app.FragmentManager;

import com.torlanix.module.shoppingcart.ui.ShoppingCartActivity;

import app.cart.filter.StringRes2;
import app.core.ResourceIds2;
import app.module.api.config.CartEventListener;
import app.ui.loading.ConfigurableDialogFragment;

public class ShoppingCartAlertCallback implements CartEventListener {

    public final ShoppingCartActivity activity;

    public ShoppingCartAlertCallback(ShoppingCartActivity activity) {
        this.activity = activity;
    }

    public void showError(String message) {
        String title = activity.getString(StringRes2.send_to_cart_fail);
        String positiveText = activity.getString(ResourceIds2.ok);
        FragmentManager supportFragmentManager = activity.getSupportFragmentManager();
        ConfigurableDialogFragment dialog = new ConfigurableDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putString("title", title);
        bundle.putString("message", message);
        bundle.putBoolean("cancelable", false);
        bundle.putString("positiveButtonText", positiveText);
        bundle.putString("negativeButtonText", null);
        dialog.setArguments(bundle);
        dialog.positiveListener = null;
        dialog.negativeListener = null;
        // The tag is a fixed string, so every alert this class shows, and the busy alert in
        // ShoppingCartLogoutCallback, is registered under the same tag with the fragment manager.
        dialog.show(supportFragmentManager, "com.torlanix.dialogs.alertDialog");
        ShoppingCartActivity.showContentFor(activity);
    }
}
