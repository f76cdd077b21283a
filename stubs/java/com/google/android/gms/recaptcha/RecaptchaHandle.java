package com.google.android.gms.recaptcha;

/** Stand-in for a reCAPTCHA handle: the site key it was made for. */
public class RecaptchaHandle {
    private final String siteKey;

    public RecaptchaHandle(String siteKey) {
        this.siteKey = siteKey;
    }

    public String getSiteKey() {
        return siteKey;
    }
}
