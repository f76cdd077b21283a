/*
 * Runs as an RxJava `Action` that hides the presenter's view loading indicator.
 */
package app.login.view

import io.reactivex.functions.Action

class HideLoadingAction(private val presenter: LoginMainPresenter) : Action {
    override fun run() {
        presenter.view.hideLoading()
    }
}
