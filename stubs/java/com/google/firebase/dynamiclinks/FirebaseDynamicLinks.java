package com.google.firebase.dynamiclinks;

import android.content.Intent;
import android.net.Uri;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

/**
 * Stand-in for Firebase Dynamic Links (its AAR is not served here): no link service can be
 * reached. A long dynamic link carries its target in its "link" parameter and resolves to it; a
 * short link, which only the service can resolve, fails as it does offline; a start intent carries
 * no pending link. Only the members the app calls.
 */
public class FirebaseDynamicLinks {

    private static final FirebaseDynamicLinks INSTANCE = new FirebaseDynamicLinks();

    public static FirebaseDynamicLinks getInstance() {
        return INSTANCE;
    }

    public DynamicLink.Builder createDynamicLink() {
        return new DynamicLink.Builder();
    }

    public Task<PendingDynamicLinkData> getDynamicLink(Uri dynamicLinkUri) {
        String link = dynamicLinkUri.isHierarchical() ? dynamicLinkUri.getQueryParameter("link") : null;
        if (link == null) {
            return Tasks.forException(new IllegalStateException("Dynamic link service not available: " + dynamicLinkUri));
        }
        return Tasks.forResult(new PendingDynamicLinkData(Uri.parse(link)));
    }

    public Task<PendingDynamicLinkData> getDynamicLink(Intent intent) {
        return Tasks.forResult(null);
    }
}
