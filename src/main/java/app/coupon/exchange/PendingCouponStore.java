/*
 * Stores one pending coupon id and whether it is a first-download coupon in the app's default
 * shared preferences, under fixed keys. Each setter writes with apply, which saves asynchronously.
 */
package app.coupon.exchange;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

/**
 * Keeps a pending coupon id and its first-download flag in the default shared preferences.
 */
public class PendingCouponStore {

    private static final String PREF_COUPON_ID = "com.torlanix.module.coupon.pending_coupon_id";
    private static final String PREF_IS_FIRST_DOWNLOAD = "com.torlanix.module.coupon.pending_coupon_is_first_download";
    public final SharedPreferences preferences;

    public PendingCouponStore(Context context) {
        this.preferences = PreferenceManager.getDefaultSharedPreferences(context);
    }

    public long getPendingCouponId() {
        // Returns -1 when no id has been stored.
        return preferences.getLong(PREF_COUPON_ID, -1L);
    }

    public void setPendingCouponId(long couponId) {
        preferences.edit().putLong(PREF_COUPON_ID, couponId).apply();
    }

    public boolean getIsPendingCouponIsFirstDownload() {
        // Returns false when the flag has never been set.
        return preferences.getBoolean(PREF_IS_FIRST_DOWNLOAD, false);
    }

    public void setPendingCouponIsFirstDownload(boolean isFirstDownload) {
        preferences.edit().putBoolean(PREF_IS_FIRST_DOWNLOAD, isFirstDownload).apply();
    }

}
