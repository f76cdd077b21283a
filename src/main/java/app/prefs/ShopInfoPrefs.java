/*
 * Opens the private shop-info preferences file and exposes it directly for callers to read and
 * write.
 */
package app.prefs;

import android.content.Context;
import android.content.SharedPreferences;

public class ShopInfoPrefs {
    public SharedPreferences prefs;

    public ShopInfoPrefs(Context context) {
        this.prefs = context.getSharedPreferences("com.torlanix.ShopInfo", Context.MODE_PRIVATE);
    }
}
