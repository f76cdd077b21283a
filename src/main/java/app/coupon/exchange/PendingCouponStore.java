package app.coupon.exchange;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

/**
 * Reads a pending coupon id from the default shared preferences.
 */
public class PendingCouponStore {

    private static final String PREF_COUPON_ID = "com.torlanix.module.coupon.pending_coupon_id";
    public final SharedPreferences preferences;

    public PendingCouponStore(Context context) {
        this.preferences = PreferenceManager.getDefaultSharedPreferences(context);
    }

    public long getPendingCouponId() {
        // Returns -1 when no pending id has been stored.
        return preferences.getLong(PREF_COUPON_ID, -1L);
    }

}
