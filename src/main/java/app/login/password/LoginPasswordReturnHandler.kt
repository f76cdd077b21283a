/*
 * Maps a LoginReturnCode to presenter actions as a Kotlin function. API3151, API3001 and API3154
 * start the phone-dial verify status check. API3159 and API3155 hide loading and show the message.
 * API3152 and any unlisted code do nothing.
 */
package app.login.password

import com.torlanix.data.model.login.LoginReturnCode

class LoginPasswordReturnHandler(
    private val presenter: LoginPasswordPresenterImpl,
) : Function1<LoginReturnCode, Unit> {
    override fun invoke(returnCode: LoginReturnCode) {
        if ("API3151" == returnCode.ReturnCode) {
            presenter.checkPhoneDialVerifyStatus()
        } else if ("API3001" == returnCode.ReturnCode) {
            presenter.checkPhoneDialVerifyStatus()
        } else if ("API3152" == returnCode.ReturnCode) {
            // no action for this code
        } else if ("API3154" == returnCode.ReturnCode) {
            // Must be set before the check, because checkPhoneDialVerifyStatus reads this flag
            // when it navigates.
            presenter.forcePhoneVerify = true
            presenter.checkPhoneDialVerifyStatus()
        } else if ("API3159" == returnCode.ReturnCode) {
            presenter.mLoginPasswordDelegate.hideLoading()
            presenter.mLoginPasswordDelegate.showErrorDialog(returnCode.Message)
        } else if ("API3155" == returnCode.ReturnCode) {
            presenter.mLoginPasswordDelegate.hideLoading()
            presenter.mLoginPasswordDelegate.showErrorDialog(returnCode.Message)
        }
    }
}
