package com.google.firebase.crashlytics.internal.common;

import android.content.Context;
import android.os.Build;

import java.io.File;

/**
 * Stand-in for Crashlytics' CommonUtils (its AAR is not served here): the root check the app
 * calls, looking for a test-keys build or an su binary.
 */
public class CommonUtils {

    public static boolean isRooted(Context context) {
        if (Build.TAGS != null && Build.TAGS.contains("test-keys")) {
            return true;
        }
        return new File("/system/app/Superuser.apk").exists() || new File("/system/xbin/su").exists();
    }
}
