/*
 * Holds the phone account identity and performs the password login. It first suspends for a
 * captcha token, then sends the credentials, fixed device labels, app version and optional
 * referrer fields through the coroutine API client. It returns the response body, or null when the
 * client gives no response.
 */
package app.login.password

import app.api.client.TorlaNixApiClientCoroutines
import app.config.model.ReferrerBindingStore
import login.controller.LoginPrefs
import app.recaptcha.CaptchaManager
import com.torlanix.data.model.login.LoginReturnCode

class LoginPasswordRepo(
    val countryId: Int,
    @JvmField val countryCode: String,
    @JvmField val phoneRegionId: Int,
    @JvmField val cellPhone: String,
    @JvmField val recaptchaClient: CaptchaManager,
) {

    suspend fun loginTorlaNixMember(
        password: String,
        loginParams: ReferrerBindingStore?,
    ): LoginReturnCode? {
        // Anything awaitToken throws propagates to the caller, where LoginPasswordLoginCoroutine
        // catches Exception.
        val recaptchaToken = recaptchaClient.awaitToken()
        // When loginParams is null, all four referrer fields are sent as null.
        return TorlaNixApiClientCoroutines.loginTorlaNixMember(
            countryCode = countryCode,
            phoneRegionId = phoneRegionId,
            cellPhone = cellPhone,
            password = password,
            countryId = countryId,
            deviceId = "AndroidApp",
            deviceType = "Mobile",
            appVersionName = LoginPrefs.getInstance().appVersionName,
            recaptchaToken = recaptchaToken,
            locationId = loginParams?.locationId2,
            locationEmployeeId = loginParams?.locationEmployeeId2,
            clickTimeText = loginParams?.clickTimeText,
            bindingLink = loginParams?.bindingLink,
        )?.body()
    }
}
