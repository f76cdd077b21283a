/*
 * Pairs a view with its parameters and owns the disposables that are shared with the phone input
 * presenter.
 */
package app.login.phone

import app.rx.DisposableHolder

class LoginPresenter(val view: PhoneNumberInputView, val repo: LoginParams) {
    val disposables = DisposableHolder()
}
