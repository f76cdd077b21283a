/*
 * Handles the answer to the device registration request on the welcome page. Every answer first
 * stores the current time as appRegisterDate in the resource date pattern MigrationPreferences
 * parses. Return code "API0001" then saves the uAUTH cookie, the device guid and the push token,
 * rebuilds the app's cookie header and lets the activity navigate on; any other code, a null
 * result or a request error ends in the offline view.
 */
package app.core;

import android.content.SharedPreferences;

import com.torlanix.WelcomePageActivity;
import com.torlanix.data.model.apiresponse.ReturnCode;

import app.prefs.misc.MiscPrefs;
import app.rx.SafeSubscriber;
import app.ui.dialog.CoroutineUtils;
import app.ui.helper.CrashReporter;
import app.util.StringUtils;

import java.text.SimpleDateFormat;
import java.util.Date;

public class RegisterObserver extends SafeSubscriber {
    public final WelcomePageActivity activity;
    public final String pushToken;

    public RegisterObserver(WelcomePageActivity activity, String pushToken) {
        this.activity = activity;
        this.pushToken = pushToken;
    }

    @Override
    public void onError(Throwable error) {
        StringUtils.logError(error);
        WelcomePageActivity.showOfflineViewFor(activity);
    }

    @Override
    public void onNext(Object object) {
        ReturnCode result = (ReturnCode) object;
        // Logged under "gcmr"; this overwrites the value the ad-id step stored in
        // gcmDurationMillis.
        activity.gcmDurationMillis = System.currentTimeMillis() - activity.startTime;
        WelcomePageActivity.logDuration(activity, "gcmr", activity.gcmDurationMillis);

        MigrationPreferences mp = MigrationPreferences.getInstance();
        SimpleDateFormat simpleDateFormat =
                new SimpleDateFormat(TorlaNixApp.getAppResources().getString(ResourceIds2.date_format_yyyy_mm_dd_hh_mm));
        Date date = new Date();
        SharedPreferences.Editor editor = mp.prefs.edit();
        editor.putString("appRegisterDate", simpleDateFormat.format(date));
        // commit writes synchronously, so the date is stored before the result is examined.
        editor.commit();

        if (result != null && "API0001".equals(result.ReturnCode)) {
            MiscPrefs cp = MiscPrefs.get(activity);
            String uauth = result.uAUTH;
            // Stored under the cookie key before the header is rebuilt below.
            cp.prefs.edit().putString("com.torlanix.cookie.uauth", uauth).commit();

            AppPreferences appPreferences = new AppPreferences();
            String guid = result.Data;
            // The no-argument constructor already ran init; the guid goes under the key
            // AppPreferences.getGuid reads.
            if (appPreferences.prefs == null) {
                appPreferences.init();
            }
            SharedPreferences.Editor editor2 = appPreferences.prefs.edit();
            editor2.putString("com.torlanix.app.guid", guid);
            editor2.commit();

            activity.firstOpen = true;

            // A null or empty token is not stored, so any token saved earlier stays.
            if (pushToken != null && !pushToken.isEmpty()) {
                (new AppPreferences()).saveGcmToken(pushToken);
            }
            TorlaNixApp nineYiapp = TorlaNixApp.instance;
            if (nineYiapp == null) {
                // throw null raises a NullPointerException when the app instance is missing,
                // before the flags below are set.
                throw null;
            }
            nineYiapp.cookieHeader = CoroutineUtils.buildCookieHeader(TorlaNixApp.application);

            // Set before tryNavigate, which then runs with push setup already marked done.
            activity.mIsGetGCM = true;
            activity.tryNavigate();
        } else {
            if (result != null) {
                CrashReporter.getInstance().recordException(
                        new Exception("onRequestFinished register error, ReturnCode: "
                                + result.ReturnCode + ", msg: " + result.Message));
            } else {
                CrashReporter.getInstance().recordException(
                        new Exception("onRequestFinished register error, item is null"));
            }

            // Both a wrong code and a null result end here, after being reported.
            activity.showOfflineView();
        }
    }
}
