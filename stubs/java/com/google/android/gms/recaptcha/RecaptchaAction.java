package com.google.android.gms.recaptcha;

/** Stand-in for a reCAPTCHA action: what the token is asked for. */
public class RecaptchaAction {
    private final RecaptchaActionType actionType;

    public RecaptchaAction(RecaptchaActionType actionType) {
        this.actionType = actionType;
    }

    public RecaptchaActionType getAction() {
        return actionType;
    }
}
