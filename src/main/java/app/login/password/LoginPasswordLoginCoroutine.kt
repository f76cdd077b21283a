/*
 * Runs one password login through the presenter's repo and routes the returned code. The outcome
 * is one of four: the verification screen, the after-login success path, a failed attempt that is
 * counted, or a confirm dialog. A null result or an unlisted code ends without touching the UI.
 * Exceptions are caught, and they are logged only when showError is true.
 */
package app.login.password

import app.config.model.ReferrerBindingStore
import app.login.model.LoginType
import app.util.StringUtils

/**
 * Logs in with the entered password and reacts to the returned code.
 */
class LoginPasswordLoginCoroutine(
    private val showError: Boolean,
    private val presenter: LoginPasswordPresenterImpl,
    private val account: String,
    private val loginParams: ReferrerBindingStore?,
) {

    suspend operator fun invoke() {
        try {
            // The account value is passed as the repo's password argument. A null body returns at
            // once and leaves any loading state as it was.
            val loginResult = presenter.repo.loginTorlaNixMember(account, loginParams) ?: return
            when (loginResult.ReturnCode) {
                "API3024" -> {
                    presenter.mLoginPasswordDelegate.goToVerification()
                }

                "API3091" -> {
                    presenter.mLoginPasswordDelegate.showLoading()
                    // Loading is shown before the success helper runs, and nothing in this branch
                    // hides it again.
                    presenter.mAfterLoginHelper.onLoginSuccess(
                        LoginType.TorlaNixLogin,
                        loginParams,
                    )
                }

                "API3092" -> {
                    // Counts toward the five-attempt limit in onPasswordError.
                    presenter.onPasswordError(loginResult.Message)
                }

                "API3099" -> {
                    presenter.showPasswordErrorDialog(loginResult.Message)
                }

                "API3155" -> {
                    // Handled the same way as API3099.
                    presenter.showPasswordErrorDialog(loginResult.Message)
                }
            }
        } catch (ex: Exception) {
            if (showError) StringUtils.logException(ex)
        }
    }
}
