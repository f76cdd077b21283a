package com.facebook.stetho;

import android.content.Context;

/**
 * Stand-in for Facebook Stetho (a debug bridge to Chrome DevTools; its package is not served here):
 * starts nothing. Only the members the app calls.
 */
public final class Stetho {

    private Stetho() {
    }

    public static void initializeWithDefaults(Context context) {
    }
}
