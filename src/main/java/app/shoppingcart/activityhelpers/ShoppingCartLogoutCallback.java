/*
 * Handles a cart response that reports a busy system or a logout. Busy shows a non-cancelable
 * alert whose OK button opens the homepage. Otherwise, a logout sends an analytics event, resets
 * the service component, and opens the main activity followed by the login page. When neither flag
 * is set, nothing happens.
 */
package app.shoppingcart.activityhelpers;

import android.content.DialogInterface;
import android.os.Bundle;

import androidx.fragment.app.FragmentManager;

import com.torlanix.module.shoppingcart.ui.ShoppingCartActivity;

import app.analytics2.AnalyticsEvents;
import app.cart.filter.StringRes2;
import app.core.TorlaNixApp;
import app.core.ResourceIds2;
import app.module.api.config.CartResponseListener;
import app.navigation2.Navigator;
import app.ui.dialog.CoroutineUtils;
import app.ui.loading.ConfigurableDialogFragment;

public class ShoppingCartLogoutCallback implements CartResponseListener {

    public final ShoppingCartActivity activity;

    public ShoppingCartLogoutCallback(ShoppingCartActivity activity) {
        this.activity = activity;
    }

    public void showLogoutOrBusy(String message, boolean logout, boolean busy) {
        // Busy is checked first, so when both flags are true only the alert is shown and no logout
        // takes place.
        if (busy) {
            String busyText = activity.getString(StringRes2.alert_system_busy);
            int ok = ResourceIds2.ok;
            // The method reference fits the OnClickListener signature, so backHome receives the
            // dialog and the button index and then ignores both.
            DialogInterface.OnClickListener listener = ShoppingCartLogoutCallback.this::backHome;
            String positiveText = activity.getString(ok);
            FragmentManager supportFragmentManager = activity.getSupportFragmentManager();
            ConfigurableDialogFragment dialog = new ConfigurableDialogFragment();
            Bundle bundle = new Bundle();
            bundle.putString("title", null);
            bundle.putString("message", busyText);
            bundle.putBoolean("cancelable", false);
            bundle.putString("positiveButtonText", positiveText);
            bundle.putString("negativeButtonText", null);
            dialog.setArguments(bundle);
            dialog.positiveListener = listener;
            dialog.negativeListener = null;
            dialog.show(supportFragmentManager, "com.torlanix.dialogs.alertDialog");
        } else if (logout) {
            String category = activity.getString(ResourceIds2.ga_category_ui_action);
            String action = activity.getString(ResourceIds2.ga_action_member);
            String label = activity.getString(ResourceIds2.ga_label_logout);
            // The event is built from three string resources: category, action and label.
            AnalyticsEvents.trackEventWithLabel(category, action, label);
            TorlaNixApp.instance.getServiceComponent().reset();
            // The main activity is started before the login page, so the login page opens on top
            // of it.
            CoroutineUtils.startMainActivity(activity);
            Navigator.openLoginPage(activity, null, "", null);
        }
    }

    private void backHome(DialogInterface dialogInterface, int which) {
        Navigator.openHomepageWithFlags(activity);
    }
}
