/*
 * Confirms a typed verification code with the repository. It picks the normal, Facebook or
 * third-party call from presenter.loginType and passes the result to the matching handler. Any
 * exception is caught, and it is logged only when isManual is true.
 */
package app.login.checksum

import app.util.StringUtils
import app.config.model.ReferrerBindingStore
import app.login.verify.LoginType

suspend fun verifyChecksumCodeCoroutine(
    presenter: LoginChecksumPresenter,
    isManual: Boolean,
    verifyCode: String,
    referrerBindingStore: ReferrerBindingStore?
) {
    try {
        when (presenter.loginType()) {
            LoginType.Normal -> {
                presenter.handleVerifyCode(presenter.repo.confirmNormalVerifyCode(verifyCode))
            }
            LoginType.Facebook -> {
                presenter.handleFacebookRegisterCode(
                    presenter.repo.confirmFacebookVerifyCode(verifyCode, referrerBindingStore),
                    referrerBindingStore
                )
            }
            LoginType.ThirdParty -> {
                presenter.handleThirdPartyCode(
                    presenter.repo.confirmThirdPartyVerifyCode(verifyCode, referrerBindingStore),
                    referrerBindingStore
                )
            }
        }
    } catch (e: Exception) {
        if (isManual) {
            StringUtils.logException(e)
        }
    } finally {
        // Runs after success, a caught exception or cancellation, so the view always gets
        // onLoginFailure.
        presenter.view.onLoginFailure()
    }
}
