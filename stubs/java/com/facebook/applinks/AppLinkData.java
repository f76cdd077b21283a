package com.facebook.applinks;

import android.content.Context;
import android.net.Uri;

import androidx.annotation.Nullable;

/**
 * Stand-in for Facebook App Links' deferred link lookup (facebook-applinks is not served here):
 * Facebook's servers can't be reached, so there is never a deferred link and the handler gets
 * null, as for an install that came from no ad. Only the members the app calls.
 */
public class AppLinkData {

    public interface CompletionHandler {
        void onDeferredAppLinkDataFetched(@Nullable AppLinkData appLinkData);
    }

    public static void fetchDeferredAppLinkData(Context context, CompletionHandler completionHandler) {
        completionHandler.onDeferredAppLinkDataFetched(null);
    }

    @Nullable
    public Uri getTargetUri() {
        return null;
    }
}
