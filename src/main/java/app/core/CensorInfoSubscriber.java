/*
 * Handles the censor-info response on the welcome screen. A successful result is copied into the
 * static fields of AdultCensorConfig and into MiscPrefs, and the time elapsed since the activity's
 * startTime is logged. Success and failure both end by setting mIsCensorInfoBack and calling
 * tryNavigate, so a failed request never leaves the welcome screen waiting for this answer.
 */
package app.core;

import com.torlanix.WelcomePageActivity;
import com.torlanix.data.model.censor.CensorInfo;

import app.common.ui.AdultCensorConfig;
import app.prefs.misc.MiscPrefs;
import app.rx.SafeSubscriber;

import retrofit2.HttpException;

/**
 * RxJava subscriber for the censor info API response in {@link WelcomePageActivity}.
 *
 * <p>Stores the censor config in {@link AdultCensorConfig} and its preferences, then
 * notifies the activity via {@link WelcomePageActivity#tryNavigate()}.</p>
 */
public class CensorInfoSubscriber extends SafeSubscriber<CensorInfo> {

    public final WelcomePageActivity welcomeActivity;

    /**
     * @param activity the welcome page activity
     */
    public CensorInfoSubscriber(WelcomePageActivity activity) {
        this.welcomeActivity = activity;
    }

    @Override
    public void onError(Throwable throwable) {
        welcomeActivity.toString();
        if (throwable instanceof HttpException) {
            final HttpException httpException = (HttpException) throwable;
            if (httpException.code() == 403) {
                welcomeActivity.toString();
                httpException.message();
            }
        }
        // Set even though nothing was stored, so tryNavigate treats the censor step as finished
        // and can move on.
        welcomeActivity.mIsCensorInfoBack = true;
        welcomeActivity.tryNavigate();
    }

    @Override
    public void onNext(CensorInfo censorInfo) {
        int versionCode = censorInfo.getVersionCode();
        int expireTime = censorInfo.getExpireTime();
        boolean cancelable = censorInfo.isCancelable();
        // The static fields take the new values at once; the three preference writes below keep
        // them across restarts.
        AdultCensorConfig.cachedExpireTime = expireTime;
        AdultCensorConfig.cachedVersionCode = versionCode;
        AdultCensorConfig.cachedCancelable = cancelable;
        MiscPrefs.get(TorlaNixApp.appContext).prefs.edit()
                .putInt("com.torlanix.adultcensor.expiretime", expireTime).commit();
        MiscPrefs.get(TorlaNixApp.appContext).prefs.edit()
                .putInt("com.torlanix.adultcensor.versioncode", versionCode).commit();
        // The first two writes use commit, which writes to disk before returning; this one uses
        // apply, which returns at once and writes in the background.
        MiscPrefs.get(TorlaNixApp.appContext).prefs.edit()
                .putBoolean("com.torlanix.adultcensor.cancelable", cancelable).apply();

        // Example: startTime 1000 and a current time of 1450 give 450 ms, which is logged under
        // the key cs.
        welcomeActivity.censorDurationMillis = System.currentTimeMillis() - welcomeActivity.startTime;
        WelcomePageActivity.logDuration(welcomeActivity, "cs", welcomeActivity.censorDurationMillis);
        welcomeActivity.mIsCensorInfoBack = true;
        welcomeActivity.tryNavigate();
    }
}
