/*
 * Calls view.onLoginFailure when the dial stream completes, errors or is disposed.
 */
package app.login.checksum

import io.reactivex.functions.Action

internal class DialFinallyAction(
    private val presenter: LoginChecksumPresenter
) : Action {
    override fun run() {
        presenter.view.onLoginFailure()
    }
}
