/*
 * Action that sets the presenter's isLoading flag back to false each time it runs.
 */
package app.salepage.list

import io.reactivex.functions.Action

class LoadingResetAction(
    private val presenter: TelreMexPresenter
) : Action {
    override fun run() {
        presenter.isLoading = false
    }
}
