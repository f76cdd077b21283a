/*
 * Analytics contract: initialize with a Context, set user properties, log screens, events, numeric
 * values and purchases, and flush with a Context.
 */
package app.analytics;

import android.content.Context;

public interface AnalyticsApi {
    void init(Context ctx);

    void setUserProperty(String key, String value);

    void logScreen(String screenName);

    void logEvent(String category, String action, String label);

    void logValue(String category, String action, Double value);

    void logPurchase(String orderId, String shopName, Double amount, String currency);

    void flush(Context context);
}
