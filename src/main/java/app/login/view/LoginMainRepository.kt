/*
 * Makes the Facebook and third-party login calls as suspend functions, with the app version set at
 * construction. Both calls take four referral fields from an optional ReferrerBindingStore and
 * send the fixed strings "AndroidApp" and "Mobile". Each returns the response body, or null when
 * the client returns no response.
 */
package app.login.view

import com.torlanix.data.model.login.LoginReturnCode
import app.api.client.TorlaNixApiClientCoroutines
import app.config.model.ReferrerBindingStore
import login.controller.LoginPrefs
import app.recaptcha.CaptchaManager

class LoginMainRepository(
    val versionCode: Int,
    val versionName: String,
    val recaptchaClient: CaptchaManager
) {

    suspend fun doFacebookLogin(loginInfo: ReferrerBindingStore?): LoginReturnCode? {
        // The Facebook token comes from the LoginPrefs singleton, so it must be saved there before
        // this call.
        val fbAccessToken = LoginPrefs.getInstance().fbAccessToken
        // With a null loginInfo, all four referral fields below are sent as null.
        val locationId = loginInfo?.locationId2
        val locationEmployeeId = loginInfo?.locationEmployeeId2
        val clickTimeText = loginInfo?.clickTimeText
        val bindingLink = loginInfo?.bindingLink
        val response = TorlaNixApiClientCoroutines.loginFacebookMember(
            fbAccessToken,
            versionCode,
            "AndroidApp",
            "Mobile",
            versionName,
            locationId,
            locationEmployeeId,
            clickTimeText,
            bindingLink
        )
        // Null when the client returns no response, so callers must handle a null result.
        return response?.body()
    }

    suspend fun doThirdPartyLogin(token: String, loginInfo: ReferrerBindingStore?): LoginReturnCode? {
        val locationId = loginInfo?.locationId2
        val locationEmployeeId = loginInfo?.locationEmployeeId2
        val clickTimeText = loginInfo?.clickTimeText
        val bindingLink = loginInfo?.bindingLink
        val response = TorlaNixApiClientCoroutines.loginThirdpartyMember(
            token,
            versionCode,
            "AndroidApp",
            "Mobile",
            versionName,
            locationId,
            locationEmployeeId,
            clickTimeText,
            bindingLink
        )
        return response?.body()
    }
}
