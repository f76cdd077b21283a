/*
 * On any error, hides the view's loading indicator and sets the presenter's isLoading back to
 * false.
 */
package app.salepage.list

import io.reactivex.functions.Consumer

class TelreMexErrorConsumer(
    private val presenter: TelreMexPresenter
) : Consumer<Throwable> {
    override fun accept(t: Throwable) {
        presenter.view.hideLoading()
        val errorMessage = "bff/loadTelreMex: get telreMex error. error: ${t.stackTrace}"
        presenter.isLoading = false
    }
}
