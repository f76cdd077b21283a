/*
 * Handles the answer to the push-token update on the welcome page: the elapsed time is logged
 * under "gcmu", and return code "API0001" saves the new token, marks push setup done and lets the
 * activity navigate on; any other code, or a request error, shows the offline view.
 */
package app.core;

import com.torlanix.WelcomePageActivity;
import com.torlanix.data.model.apiresponse.ReturnCode;

import app.rx.SafeSubscriber;
import app.util.StringUtils;

public class UpdateTokenObserver extends SafeSubscriber {
    public final WelcomePageActivity activity;
    public final String token;

    public UpdateTokenObserver(WelcomePageActivity activity, String token) {
        this.activity = activity;
        this.token = token;
    }

    @Override
    public void onError(Throwable error) {
        StringUtils.logError(error);
        WelcomePageActivity.showOfflineViewFor(activity);
    }

    @Override
    public void onNext(Object object) {
        ReturnCode result = (ReturnCode) object;
        activity.gcmDurationMillis = System.currentTimeMillis() - activity.startTime;
        WelcomePageActivity.logDuration(activity, "gcmu", activity.gcmDurationMillis);

        // The result and its code are read without a null check, so both must be present here.
        if (result.ReturnCode.equals("API0001")) {
            AppPreferences preferences = new AppPreferences();
            preferences.saveGcmToken(token);
            activity.mIsGetGCM = true;

            activity.tryNavigate();
        } else {
            activity.showOfflineView();
        }
    }
}
