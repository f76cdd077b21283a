/*
 * Captcha provider contract: initialize with an activity, request tokens through callbacks, then
 * close.
 */
package app.recaptcha

import android.app.Activity

/**
 * 抽象化 captcha 提供者
 */
interface Captcha {
    fun initialize(activity: Activity)
    fun requestToken(onSuccess: (String) -> Unit, onError: (Exception) -> Unit)
    fun close()
}
