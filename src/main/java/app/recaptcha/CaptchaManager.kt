/*
 * Chooses once, lazily and from app config, between the reCAPTCHA provider and a stub, then hands
 * that single provider to setup, teardown and token requests. A token can be awaited as a suspend
 * call or taken from a Flowable that emits one token and completes. Both only bridge the
 * provider's callbacks, so the reCAPTCHA provider needs init to have run first.
 */
package app.recaptcha

import android.app.Activity
import app.config.model.ReCaptchaConfig
import app.settings.AppConfig
import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine

/**
 * 統一對外管理入口。
 */
class CaptchaManager {

    private val captcha: Captcha by lazy {
        val appConfig: ReCaptchaConfig = AppConfig.reCaptchaConfig
        val server = AppConfig.defaultServerEnum
        // The real provider is chosen only when the config flag is true, the API key is non-blank
        // and the default server allows reCAPTCHA.
        val isEnable: Boolean = appConfig.isEnable == true &&
                !appConfig.apiKey.isNullOrBlank() &&
                server.recaptchaEnabled
        if (isEnable) {
            val config: ReCaptchaConfig = AppConfig.reCaptchaConfig
            RecaptchaCaptcha(checkNotNull(config.apiKey))
        } else {
            StubCaptcha()
        }
    }

    fun getProvider(): Captcha = captcha

    fun init(activity: Activity) {
        getProvider().initialize(activity)
    }

    fun close() {
        getProvider().close()
    }

    // coroutine
    suspend fun awaitToken(): String = suspendCoroutine { cont ->
        getProvider().requestToken(
            onSuccess = { token -> cont.resume(token) },
            onError = { ex -> cont.resumeWithException(ex) },
        )
    }

    // rxjava
    fun tokenFlow(): Flowable<String> =
        Flowable.create({ emitter ->
            getProvider().requestToken(
                onSuccess = { token ->
                    emitter.onNext(token)
                    emitter.onComplete()
                },
                onError = {
                    emitter.onError(it)
                }
            )
        }, BackpressureStrategy.BUFFER)
}
