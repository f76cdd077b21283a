/*
 * Wraps the shared preferences that hold a pending target; clearPendingTarget blanks the pending
 * target, its URL and the member status saved before login.
 */
package app.home.ui;

import android.content.Context;
import android.content.SharedPreferences;

public class O2oTargetStore {

    public SharedPreferences preferences;

    public O2oTargetStore(Context context) {
        this.preferences = context.getSharedPreferences("com.torlanix.brand.o2o.view.target", Context.MODE_PRIVATE);
    }

    public void clearPendingTarget() {
        SharedPreferences.Editor e_prefs = this.preferences.edit();

        // Keys are set to empty strings rather than removed, so readers see empty values, not
        // missing ones.
        e_prefs.putString("pending.target", "");
        e_prefs.putString("target.url.value", "");

        e_prefs.putString("pending.target.member.status.before.login", "");

        e_prefs.apply();

    }

}
