/*
 * Hooks LocaleUtils.applyLocale into the activity lifecycle. Only onActivityCreated acts, and the
 * other six callbacks are empty bodies kept because the interface declares them.
 */
package app.core;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.ui.helper.LocaleUtils;

/**
 * Applies the app's language setting to each activity as it is created.
 */
public class LocaleSettingCallbacks implements Application.ActivityLifecycleCallbacks {

    public final TorlaNixApp app;

    public LocaleSettingCallbacks(TorlaNixApp app) {
        this.app = app;
    }

    @Override
    public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {
        // This callback is dispatched from Activity.onCreate when the activity calls
        // super.onCreate, so views inflated after that call see the applied locale. An activity
        // recreated on a configuration change passes through here again.
        LocaleUtils.applyLocale(activity);
    }

    @Override
    public void onActivityStarted(@NonNull Activity activity) {
    }

    @Override
    public void onActivityResumed(@NonNull Activity activity) {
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
    }
}
