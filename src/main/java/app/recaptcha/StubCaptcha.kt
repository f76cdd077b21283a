/*
 * No-op provider used when reCAPTCHA is off; every token request succeeds at once with an empty
 * token.
 */
package app.recaptcha

import android.app.Activity

/**
 * Stub 實作（未啟用 reCAPTCHA 時使用）
 */
class StubCaptcha : Captcha {
    override fun initialize(activity: Activity) {}
    override fun requestToken(onSuccess: (String) -> Unit, onError: (Exception) -> Unit) {
        onSuccess("")
    }

    override fun close() {}
}
