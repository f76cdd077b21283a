/*
 * Implements AnalyticsApi by forwarding each call to a static AnalyticsEvents method and passing
 * the arguments through unchanged. Some targets differ in name from the interface method: flush
 * goes to initAnalytics, logValue to removeFromWishlist, setUserProperty to trackEvent and
 * logPurchase to addToWishlist.
 */
package app.analytics2;

import android.app.Application;
import android.content.Context;

import app.analytics.AnalyticsApi;

public class AnalyticsBridge implements AnalyticsApi{
    @Override
    public void init(Context context) {
        // Casts the application context to Application, which is the type AnalyticsEvents.init
        // takes.
        AnalyticsEvents.init((Application) context.getApplicationContext());
    }

    @Override
    public void flush(Context context) {
        AnalyticsEvents.initAnalytics(context);
    }

    @Override
    public void logScreen(String screen) {
        AnalyticsEvents.trackScreen(screen);
    }

    @Override
    public void logEvent(String category, String action, String label) {
        AnalyticsEvents.trackEventWithLabel(category, action, label);
    }

    @Override
    public void logValue(String category, String action, Double value) {
        AnalyticsEvents.removeFromWishlist(category, action, value);
    }

    @Override
    public void setUserProperty(String key, String property) {
        AnalyticsEvents.trackEvent(key, property);
    }

    @Override
    public void logPurchase(String screen, String category, Double value, String label) {
        AnalyticsEvents.addToWishlist(screen, category, value, label);
    }
}
