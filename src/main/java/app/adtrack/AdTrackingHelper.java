/*
 * Stores an ad-tracking id in the default shared preferences together with an expiry timestamp,
 * and reports whether a stored id has not yet expired. saveAdtrackId writes both keys in one edit;
 * isAdtrackValid reads them back and compares the expiry with the current clock.
 */
package app.adtrack;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import app.view.utils.format.DateUtils;

public class AdTrackingHelper {
    public SharedPreferences prefs;

    public AdTrackingHelper(Context context) {
        prefs = PreferenceManager.getDefaultSharedPreferences(context);
    }

    public String getAdtrackId() {
        return prefs.getString("AdTrackingHelper.adtrackid", "");
    }

    public boolean hasAdtrackId() {
        return prefs.contains("AdTrackingHelper.adtrackid");
    }

    /**
     * An id counts as valid only when its key exists and the stored expiry is later than now. A
     * missing timekey reads as -1 and counts as invalid.
     */
    public boolean isAdtrackValid() {
        boolean isValid = false;
        if (hasAdtrackId()) {
            long timeKey = prefs.getLong("AdTrackingHelper.timekey", -1);
            if (timeKey != -1 && timeKey > System.currentTimeMillis()) {
                isValid = true;
            }
        }

        return isValid;
    }

    public void saveAdtrackId(String adtrack) {
        SharedPreferences.Editor editor = prefs.edit();

        editor.putString("AdTrackingHelper.adtrackid", adtrack);

        long currentTimeMillis = System.currentTimeMillis();
        // The expiry is the save time plus the span that DateUtils.toMillis returns for 1.
        long adTrackingExpiredTimeMillis = DateUtils.toMillis(1L);
        editor.putLong("AdTrackingHelper.timekey", currentTimeMillis + adTrackingExpiredTimeMillis);
        // commit writes both values in one step and blocks until they are stored, so a later read
        // sees the id and its expiry together.
        editor.commit();

    }

}
