package com.google.firebase.dynamiclinks;

import android.net.Uri;

import androidx.annotation.Nullable;

/**
 * Stand-in for Firebase Dynamic Links' short link result (its AAR is not served here). Only the
 * members the app calls.
 */
public interface ShortDynamicLink {

    @Nullable
    Uri getShortLink();
}
