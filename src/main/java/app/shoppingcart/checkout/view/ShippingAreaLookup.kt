/*
 * Callback that looks up a shipping area by id and delivery type in the cached cart and, when one
 * is found, applies it and reloads.
 */
package app.shoppingcart.checkout.view

class ShippingAreaLookup(private val presenter: CheckoutPresenter) : (Long, Int) -> Unit {
    override fun invoke(shippingAreaId: Long, deliveryTypeId: Int) {
        // The main list matches on both id and delivery type. The sub list matches on id alone and
        // is searched only when the main list finds nothing or is null.
        val shippingArea = presenter.promotionRepository.shoppingCart?.shoppingCartData?.shippingAreaList?.find {
            it.id == shippingAreaId && it.deliveryTypeId == deliveryTypeId
        } ?: presenter.promotionRepository.shoppingCart?.shoppingCartData?.subShippingAreaList?.find {
            it.id == shippingAreaId
        }
        // With no match in either list, or no cached cart, nothing is changed and no reload is
        // requested.
        if (shippingArea != null) {
            presenter.pendingRefresh = true
            presenter.cartView.setShippingArea(shippingArea)
            presenter.checkoutView.refreshCheckoutView()
            presenter.onReloadRequested()
        }
    }
}
