/*
 * Wraps the Google reCAPTCHA client. initialize stores the activity and starts client init, but
 * keeps the handle only once init succeeds, so a token request made before then fails through
 * onError. Requests run the login action and pass back the token. close releases the handle and
 * clears both fields.
 */
package app.recaptcha

import android.app.Activity
import com.google.android.gms.recaptcha.Recaptcha
import com.google.android.gms.recaptcha.RecaptchaAction
import com.google.android.gms.recaptcha.RecaptchaActionType
import com.google.android.gms.recaptcha.RecaptchaHandle

/**
 * Google reCAPTCHA 實作
 *
 * 將 reCAPTCHA 初始化、取得 token/關閉資源等行為封裝於此，
 * 並提供 CaptchaManager 進行統一管理與對外 API。
 */
class RecaptchaCaptcha(
    private val apiKey: String,
) : Captcha {
    private var handle: RecaptchaHandle? = null
    private var activity: Activity? = null

    override fun initialize(activity: Activity) {
        this.activity = activity

        Recaptcha.getClient(activity)
            .init(apiKey)
            .addOnSuccessListener(activity) { handle ->
                this.handle = handle
            }
    }

    override fun requestToken(onSuccess: (String) -> Unit, onError: (Exception) -> Unit) {
        val act = activity
        val h = handle

        if (act == null) {
            onError(Exception("NyRecaptcha has not been initialized!"))
            return
        }

        if (h == null) {
            onError(Exception("Recaptcha Client has not been initialized successfully!"))
            return
        }

        Recaptcha.getClient(act)
            .execute(h, RecaptchaAction(RecaptchaActionType("login")))
            .addOnSuccessListener(act) { response ->
                onSuccess(response.tokenResult)
            }
            .addOnFailureListener(act) { e ->
                onError(e)
            }
    }

    override fun close() {
        // The client is closed only when both handle and activity are set. The fields are cleared
        // either way, so requestToken fails until initialize runs again.
        handle?.let { h ->
            activity?.let { act ->
                Recaptcha.getClient(act).close(h)
            }
        }

        activity = null
        handle = null
    }
}
