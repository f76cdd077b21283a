package com.google.android.gms.recaptcha;

/** Stand-in for a reCAPTCHA result: the token to send to the server. */
public class RecaptchaResultData {
    private final String tokenResult;

    public RecaptchaResultData(String tokenResult) {
        this.tokenResult = tokenResult;
    }

    public String getTokenResult() {
        return tokenResult;
    }
}
