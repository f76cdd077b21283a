package com.google.android.gms.recaptcha;

/** Stand-in for a reCAPTCHA action type, named by a string such as "login". */
public class RecaptchaActionType {
    public final String name;

    public RecaptchaActionType(String name) {
        this.name = name;
    }
}
