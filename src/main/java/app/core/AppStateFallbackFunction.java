/*
 * Error handler for the app-state request: the throwable is ignored and the same AppStateQuery is
 * sent again, mapped through AppNotificationMapper2, so the caller gets a new attempt instead of
 * the error.
 */
package app.core;

import com.torlanix.WelcomePageActivity;
import com.torlanix.graphql.api.AppStateQuery;
import com.torlanix.retrofit.TorlaNixApiClient;

import io.reactivex.Flowable;
import io.reactivex.functions.Function;

import com.torlanix.data.model.openapp.AppNotificationData;

public class AppStateFallbackFunction implements Function<Throwable, Flowable<AppNotificationData>> {
    public final WelcomePageActivity activity;

    public AppStateFallbackFunction(WelcomePageActivity activity) {
        this.activity = activity;
    }

    @Override
    public Flowable<AppNotificationData> apply(Throwable respo) throws Exception {
        Flowable<AppNotificationData> resultFlowable = TorlaNixApiClient.sendRequest(new AppStateQuery())
                .map(AppNotificationMapper2.INSTANCE);

        return resultFlowable;
    }
}
