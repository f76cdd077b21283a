/*
 * Calls view.onLoginFailure when the reCAPTCHA verification stream completes, errors or is
 * disposed.
 */
package app.login.checksum

import io.reactivex.functions.Action

internal class RecaptchaFinallyAction(
    private val presenter: LoginChecksumPresenter
) : Action {
    override fun run() {
        presenter.view.onLoginFailure()
    }
}
