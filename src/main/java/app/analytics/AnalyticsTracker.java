/*
 * A process-wide analytics entry point that forwards every AnalyticsApi call unchanged to a
 * replaceable delegate. getInstance lazily creates the single tracker using double-checked
 * locking. The delegate must be assigned before any logging call, or the forwarded call fails with
 * NullPointerException.
 */
package app.analytics;

import android.content.Context;

public class AnalyticsTracker implements AnalyticsApi{

    /**
     * volatile makes a fully constructed tracker visible to other threads that skip the
     * synchronized block in getInstance.
     */
    public volatile static AnalyticsTracker instance = null;

    /**
     * Set from outside. It is read on every call and never null-checked here.
     */
    public AnalyticsApi delegate;

    public static AnalyticsTracker getInstance() {
        if (instance == null) {
            synchronized (AnalyticsTracker.class) {
                if (instance == null) {
                    instance = new AnalyticsTracker();
                }
            }
        }
        return instance;
    }

    @Override
    public void logScreen(String screenName) {
        delegate.logScreen(screenName);
    }

    @Override
    public void logEvent(String category, String action, String label) {
        delegate.logEvent(category, action, label);
    }

    @Override
    public void logValue(String category, String action, Double value) {
        delegate.logValue(category, action, value);
    }

    @Override
    public void init(Context ctx) {
        delegate.init(ctx);
    }

    @Override
    public void setUserProperty(String key, String value) {
        delegate.setUserProperty(key, value);
    }

    @Override
    public void logPurchase(String orderCode, String sessionID, final Double totalPrice, String currency) {
        delegate.logPurchase(orderCode, sessionID, totalPrice, currency);
    }

    @Override
    public void flush(Context context) {
        delegate.flush(context);
    }
}
