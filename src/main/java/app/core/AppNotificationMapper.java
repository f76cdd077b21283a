/*
 * Decides what the welcome page does with the app-state answer. A status of "online" registers the
 * Firebase push token and emits whether the user is logged in; any other status shows a blocking
 * notice with the server's offline message and emits nothing, so later steps of the chain do not
 * run. Before either, the time since startTime is logged under "and".
 */
package app.core;

import android.app.AlertDialog;

import androidx.annotation.NonNull;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.firebase.iid.FirebaseInstanceId;
import com.torlanix.WelcomePageActivity;
import com.torlanix.data.model.openapp.AppNotificationData;

import app.ui.helper.CrashReporter;

import io.reactivex.Flowable;
import io.reactivex.functions.Function;

public class AppNotificationMapper implements Function<AppNotificationData, Flowable<Boolean>> {

    public final WelcomePageActivity activity;

    public AppNotificationMapper(WelcomePageActivity activity) {
        this.activity = activity;
    }

    @Override
    public Flowable<Boolean> apply(@NonNull AppNotificationData data) throws Exception {
        activity.shopContractDurationMillis = System.currentTimeMillis() - activity.startTime;
        WelcomePageActivity.logDuration(activity, "and", activity.shopContractDurationMillis);
        Flowable<Boolean> flowable;
        if ("online".equals(data.Status)) {
            // A token saved earlier selects flag 1 for registerNotifyToken, an empty one selects
            // 0; the two branches differ only in this flag.
            if (!new AppPreferences(activity).getGcmToken().isEmpty()) {
                if (GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(TorlaNixApp.appContext) == ConnectionResult.SUCCESS) {
                    String token = FirebaseInstanceId.getInstance().getToken();
                    WelcomePageActivity.registerNotifyToken(activity, token, 1);
                } else {
                    // Without usable Play services no token is registered: the platform's error
                    // dialog is shown on the activity and the case is reported, yet the login
                    // state is still emitted below.
                    GoogleApiAvailability.getInstance().showErrorDialogFragment(activity,
                            GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(activity), 0);
                    activity.toString();
                    CrashReporter.getInstance().recordException(new Exception("google play service too old"));
                }
            } else {
                if (GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(TorlaNixApp.appContext) == ConnectionResult.SUCCESS) {
                    String token = FirebaseInstanceId.getInstance().getToken();
                    WelcomePageActivity.registerNotifyToken(activity, token, 0);
                } else {
                    GoogleApiAvailability.getInstance().showErrorDialogFragment(activity,
                            GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(activity), 0);
                    activity.toString();
                    CrashReporter.getInstance().recordException(new Exception("google play service too old"));
                }
            }

            flowable = Flowable.just(TorlaNixApp.instance.getServiceComponent().isLoggedIn());
        } else {
            DialogHost host = activity.mainRouter;
            String message = data.OfflineMessage;
            // Not cancelable, so OK is the only way out, and its listener finishes the activity.
            new AlertDialog.Builder(host.activity).setMessage(message)
                    .setPositiveButton(ResourceIds2.ok, new ActivityExitListener(host))
                    .setTitle(ResourceIds2.notice)
                    .setCancelable(false).show();
            // An empty Flowable completes with no item, so nothing downstream acts on an offline
            // answer.
            flowable = Flowable.empty();
        }
        return flowable;
    }
}
