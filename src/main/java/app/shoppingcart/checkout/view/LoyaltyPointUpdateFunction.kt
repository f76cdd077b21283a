/*
 * Loyalty-point footer callback. It sets the cart view's loading state from the using flag, shows
 * the returned points and amount, refreshes the checkout view, and then asks the presenter to
 * reload, in that order.
 */
package app.shoppingcart.checkout.view

import java.math.BigDecimal

class LoyaltyPointUpdateFunction(private val presenter: CheckoutPresenter) : (Boolean, BigDecimal, BigDecimal) -> Unit {
    override fun invoke(resultUsing: Boolean, resultPoints: BigDecimal, resultAmount: BigDecimal) {
        presenter.cartView.setLoading(resultUsing)
        presenter.cartView.showTotals(resultPoints, resultAmount)
        presenter.checkoutView.refreshCheckoutView()
        presenter.onReloadRequested()
    }
}
