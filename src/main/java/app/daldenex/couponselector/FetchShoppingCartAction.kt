/*
 * Callback that adds a GetShoppingCart action to the cart data manager, reached through the
 * handler's view model.
 */
package app.daldenex.couponselector

import app.module.api.config.ShoppingCartView

class FetchShoppingCartAction(private val handler: RemoveReferralCodeHandler) : () -> Unit {
    override fun invoke() {
        handler.viewModel.repo.shoppingCartDataManager.addItem(ShoppingCartView.CartAction.GetShoppingCart)
    }
}
