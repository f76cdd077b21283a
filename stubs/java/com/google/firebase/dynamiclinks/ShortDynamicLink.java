package com.google.firebase.dynamiclinks;

import android.net.Uri;

/**
 * Stand-in for Firebase Dynamic Links' short link result (its AAR is not served here). Only the
 * member the app calls.
 */
public interface ShortDynamicLink {

    Uri getShortLink();
}
