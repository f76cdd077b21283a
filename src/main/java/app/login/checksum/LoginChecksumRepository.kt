/*
 * Holds one phone login's identity and settings and turns them into verification-code requests.
 * Three suspend methods confirm a typed code for the normal, Facebook and third-party paths
 * through the coroutine client, while the voice resend returns an RxJava Flowable. The resend
 * mappers read this class's public fields directly. verifyType governs confirmation and
 * resendVerifyType governs resends.
 */
package app.login.checksum

import app.api.client.TorlaNixApiClientCoroutines
import app.config.model.ReferrerBindingStore
import login.controller.LoginPrefs
import app.login.verify.VerifyType
import app.recaptcha.CaptchaManager
import app.ui.dialog.IoToMainThreadTransformer
import com.torlanix.data.model.login.LoginReturnCode
import com.torlanix.retrofit.TorlaNixApiClient
import io.reactivex.Flowable

/**
 * Every field is a val set at construction, so a change of phone, client or token needs a new
 * instance.
 */
class LoginChecksumRepository(
        val clientId: Int,
        val mVersionName: String,
        val countryCode: String,
        val regionCode: Int,
        val cellPhone: String,
        val thirdPartyToken: String,
        val verifyType: VerifyType,
        val resendVerifyType: VerifyType,
        val recaptchaRequired: Boolean,
        val recaptchaClient: CaptchaManager
) {
    /**
     * Reads the Facebook access token from LoginPrefs at call time, not from this
     * repository. A null referrerBindingStore sends all four referrer fields as null.
     */
    suspend fun confirmFacebookVerifyCode(verifyCode: String, referrerBindingStore: ReferrerBindingStore?): LoginReturnCode? {
        return TorlaNixApiClientCoroutines.confirmFacebookMemberVerifyCode(
                acctAreaNo = countryCode,
                acctRegionNo = regionCode,
                cellPhone = cellPhone,
                clientId = clientId,
                verifyCode = verifyCode,
                accessToken = LoginPrefs.getInstance().fbAccessToken,
                os = "AndroidApp",
                deviceType = "Mobile",
                versionName = mVersionName,
                recaptchaRequire = recaptchaRequired,
                locId2 = referrerBindingStore?.locationId,
                locEmpId2 = referrerBindingStore?.locationEmployeeId2,
                clickTimeText = referrerBindingStore?.clickTimeText,
                itemLink = referrerBindingStore?.bindingLink
        )?.body()
    }

    /**
     * Unlike the other confirm paths, this one sends no version name, referrer fields or recaptcha
     * flag, and it sends verifyType where they send none.
     */
    suspend fun confirmNormalVerifyCode(verifyCode: String): LoginReturnCode? {
        // Suspends until the captcha manager yields a token, on every call regardless of
        // recaptchaRequired, so no request goes out before that.
        return TorlaNixApiClientCoroutines.confirmTorlaNixMemberVerifyCode(
                acctAreaNo = countryCode,
                acctRegionNo = regionCode,
                cellPhone = cellPhone,
                clientId = clientId,
                verifyCode = verifyCode,
                verifyType = verifyType.value,
                os = "AndroidApp",
                deviceType = "Mobile",
                recaptchaToken = recaptchaClient.awaitToken()
        )?.body()
    }

    /**
     * Handles referrers the same way as the Facebook path, but the access token is
     * thirdPartyToken, fixed at construction rather than read at call time.
     */
    suspend fun confirmThirdPartyVerifyCode(verifyCode: String, referrerBindingStore: ReferrerBindingStore?): LoginReturnCode? {
        // Returns null when the client call returns null or the response has no body, as in the
        // other confirm methods.
        return TorlaNixApiClientCoroutines.confirmThirdpartyMemberVerifyCode(
                acctAreaNo = countryCode,
                acctRegionNo = regionCode,
                cellPhone = cellPhone,
                clientId = clientId,
                accessToken = thirdPartyToken,
                verifyCode = verifyCode,
                os = "AndroidApp",
                deviceType = "Mobile",
                versionName = mVersionName,
                recaptchaRequire = recaptchaRequired,
                locId2 = referrerBindingStore?.locationId,
                locEmpId2 = referrerBindingStore?.locationEmployeeId2,
                clickTimeText = referrerBindingStore?.clickTimeText,
                itemLink = referrerBindingStore?.bindingLink
        )?.body()
    }

    /**
     * The caller supplies loginType, while the resend mappers hard-code theirs. Threading is
     * applied here by IoToMainThreadTransformer before the Flowable is returned.
     */
    fun resendVoiceVerifyCode(loginType: String): Flowable<LoginReturnCode> {
        return TorlaNixApiClient.getInstance().loginApiService
                .resendVerifyCodeUseVoice(
                        countryCode, regionCode, cellPhone, clientId, loginType, resendVerifyType.value
                ).compose(IoToMainThreadTransformer())
    }
}
