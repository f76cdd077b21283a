/*
 * Defines the screen callbacks that `LoginMainPresenter` and its result handlers call to show
 * loading, messages, dialogs and navigation. A typical flow calls `showLoading` before a request
 * and `hideLoading` once the response arrives.
 */
package app.login.view

import app.login.verify.VerifyType
import com.torlanix.data.model.layout.LayoutTemplateData
import com.torlanix.data.model.login.ThirdPartyAuthInfoRoot

interface LoginView {
    fun showAccountError(errorMsg: String?)
    fun showLoading()
    fun hideLoading()
    fun showToast(msg: String)
    fun navigateToPage(verifyType: VerifyType)
    /**
     * The presenter fills these arguments by position. For example, `API3034` passes `(code, id,
     * phone, Register, false, true, "", false)`.
     */
    fun navigateToRegister(
        countryCode: String?, countryId: Int, cellPhone: String?, verifyType: VerifyType,
        isGopayRegistered: Boolean, isJumpToThirdPartyAuth: Boolean, nextStepMessage: String?, isPass: Boolean
    )
    fun showRegisterErrorDialog(msg: String)
    fun showErrorDialog(msg: String)
    fun showLoginErrorWithShop(msg: String, account: String?)
    fun showNewMemberHint()
    fun showLoginAd(template: LayoutTemplateData)
    fun showPhoneVerify(countryCode: String, countryId: Int, cellPhone: String?)
    fun showThirdPartyAuthInfo(authInfo: ThirdPartyAuthInfoRoot)
    fun showCountryChanged()
    /**
     * Receives the token from the `API3242` response, or an empty string when that token is null.
     */
    fun showSessionToken(token: String)
    fun resetLoginState()
}
