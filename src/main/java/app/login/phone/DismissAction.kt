/*
 * Rx action that calls stopView on the presenter's view to end its progress state.
 */
package app.login.phone

import io.reactivex.functions.Action

class DismissAction(val presenter: LoginPresenter) : Action {

    override fun run() {
        //dismiss
        presenter.view.stopView()
    }
}
