package app.core;

import com.torlanix.WelcomePageActivity;
import com.torlanix.graphql.api.AppStateQuery;
import com.torlanix.retrofit.TorlaNixApiClient;

import io.reactivex.Flowable;
import io.reactivex.functions.Function;

/**
 * Records the gcm duration under the tag "adid", then starts the app-state query.
 */
public class AdIdMapper implements Function {
    public final WelcomePageActivity activity;

    public AdIdMapper(WelcomePageActivity activity) {
        this.activity = activity;
    }

    @Override
    public Object apply(Object o) throws Exception {
        activity.gcmDurationMillis = System.currentTimeMillis() - activity.startTime;
        WelcomePageActivity.logDuration(activity, "adid", activity.gcmDurationMillis);

        Flowable resultFlowable = TorlaNixApiClient.sendRequest(new AppStateQuery())
                .map(AppNotificationMapper2.INSTANCE);

        return resultFlowable;
    }
}
