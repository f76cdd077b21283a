package com.torlanix;

import android.content.Context;

import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;
import com.google.android.play.core.appupdate.testing.FakeAppUpdateManager;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * The test device's Play store answers in-app update requests through the library's own
 * FakeAppUpdateManager (Robolectric's device has no Play store); a test sets up {@link #manager}.
 */
@Implements(AppUpdateManagerFactory.class)
public class PlayUpdateFake {

    public static FakeAppUpdateManager manager;

    @Implementation
    protected static AppUpdateManager create(Context context) {
        return manager;
    }
}
