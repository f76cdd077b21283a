package com.google.firebase.dynamiclinks;

import android.net.Uri;

import androidx.annotation.Nullable;

/**
 * Stand-in for Firebase Dynamic Links' resolved link (its AAR is not served here). Only the
 * members the app calls.
 */
public class PendingDynamicLinkData {

    @Nullable
    private final Uri link;

    public PendingDynamicLinkData(@Nullable Uri link) {
        this.link = link;
    }

    @Nullable
    public Uri getLink() {
        return link;
    }
}
