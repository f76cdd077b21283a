/*
 * Rx step that takes an advertising id, logs how long the welcome page has run so far under
 * "adid", and swaps the id for a fresh AppStateQuery request mapped to AppNotificationData by
 * AppNotificationMapper2.
 */
package app.core;

import com.torlanix.WelcomePageActivity;
import com.torlanix.graphql.api.AppStateQuery;
import com.torlanix.retrofit.TorlaNixApiClient;

import io.reactivex.Flowable;
import io.reactivex.functions.Function;

import com.torlanix.data.model.openapp.AppNotificationData;

public class AdIdMapper implements Function<String, Flowable<AppNotificationData>> {
    public final WelcomePageActivity activity;

    public AdIdMapper(WelcomePageActivity activity) {
        this.activity = activity;
    }

    @Override
    public Flowable<AppNotificationData> apply(String adId) throws Exception {
        // Measured from the activity's startTime, e.g. start 1000 and now 1450 give 450 ms;
        // startTime must be set first.
        activity.gcmDurationMillis = System.currentTimeMillis() - activity.startTime;
        WelcomePageActivity.logDuration(activity, "adid", activity.gcmDurationMillis);

        Flowable<AppNotificationData> resultFlowable = TorlaNixApiClient.sendRequest(new AppStateQuery())
                .map(AppNotificationMapper2.INSTANCE);

        return resultFlowable;
    }
}
