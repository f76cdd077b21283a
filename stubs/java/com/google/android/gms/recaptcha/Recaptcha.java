package com.google.android.gms.recaptcha;

import android.app.Activity;

/**
 * Stand-in for Google Play services reCAPTCHA (com.google.android.gms:play-services-recaptcha is
 * not served): the entry point the app calls, handing out a client that answers locally.
 */
public final class Recaptcha {
    private Recaptcha() {
    }

    public static RecaptchaClient getClient(Activity activity) {
        return new RecaptchaClient();
    }
}
