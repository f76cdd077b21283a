/*
 * Treats each result string as a screen name, passing it unchanged to AnalyticsEvents.trackScreen.
 */
package app.di.module;

import app.analytics2.AnalyticsEvents;
import app.coupon.exchange.ResultCallback;

public class MessageSink implements ResultCallback {
    public MessageSink(AppModule module) {
    }

    @Override
    public void onResult(String result) {
        AnalyticsEvents.trackScreen(result);
    }
}
