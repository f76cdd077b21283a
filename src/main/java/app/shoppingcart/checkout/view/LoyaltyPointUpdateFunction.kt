package app.shoppingcart.checkout.view

import java.math.BigDecimal

/**
 * Stores the loyalty point choice before refreshing, so the reload sees the new amounts.
 */
class LoyaltyPointUpdateFunction(private val presenter: CheckoutPresenter) : (Boolean, BigDecimal, BigDecimal) -> Unit {
    override fun invoke(resultUsing: Boolean, resultPoints: BigDecimal, resultAmount: BigDecimal) {
        presenter.shoppingCartDataManager.usingLoyaltyPoint = resultUsing
        presenter.shoppingCartDataManager.setLoyaltyPointAmount(resultPoints, resultAmount)
        presenter.view.refreshCheckoutView()
        presenter.onReloadRequested()
    }
}
