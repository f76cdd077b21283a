/*
 * Rx Action whose run hides the loading indicator on the presenter's view.
 */
package app.login.view

import io.reactivex.functions.Action

internal class HideProgressAction(private val presenter: LoginMainPresenter) : Action {

    override fun run() {
        presenter.view.hideLoading()
    }
}
