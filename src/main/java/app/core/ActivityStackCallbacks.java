package app.core;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Keeps {@link TorlaNixApp#currentActivity}, the activity in front, for the session check.
 */
public class ActivityStackCallbacks implements Application.ActivityLifecycleCallbacks {

    public final TorlaNixApp app;

    public ActivityStackCallbacks(TorlaNixApp app) {
        this.app = app;
    }

    @Override
    public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(@NonNull Activity activity) {
    }

    @Override
    public void onActivityResumed(@NonNull Activity activity) {
        TorlaNixApp.currentActivity = activity;
    }

    @Override
    public void onActivityPaused(@NonNull Activity activity) {
    }

    @Override
    public void onActivityStopped(@NonNull Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(@NonNull Activity activity) {
        if (TorlaNixApp.currentActivity == activity) {
            TorlaNixApp.currentActivity = null;
        }
    }
}
