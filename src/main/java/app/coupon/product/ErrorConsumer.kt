/*
 * Marks the presenter's category load as failed and recomputes its view state.
 */
package app.coupon.product

import io.reactivex.functions.Consumer

class ErrorConsumer<T>(private val presenter: CouponProductPresenter) : Consumer<T> {
    override fun accept(t: T) {
        presenter.isCategoryError = true
        presenter.updateState()
    }

}
