package com.torlanix;

import android.content.Context;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GooglePlayServicesUtilLight;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * For a test that shows a Google map: the test device has the Google Play services app, whose code
 * the maps library loads (its maps renderer: the plain stand-in in stubs/java,
 * com.google.android.gms.maps.internal.CreatorImpl). Robolectric's device has no such app, so the
 * library's own check and its look-up of the app's code fail there.
 */
@Implements(GooglePlayServicesUtilLight.class)
public class PlayServicesApp {

    @Implementation
    protected static int isGooglePlayServicesAvailable(Context context, int minApkVersion) {
        return ConnectionResult.SUCCESS;
    }

    @Implementation
    protected static Context getRemoteContext(Context context) {
        return context.getApplicationContext();
    }
}
