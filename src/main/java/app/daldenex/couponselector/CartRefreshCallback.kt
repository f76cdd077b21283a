/*
 * Handles a loaded cart by recording CartAction.FromJson on the repo's cart data manager and then
 * running the success action. The cart argument itself is not read.
 */
package app.daldenex.couponselector

import app.module.api.config.CartDataListener
import app.module.api.config.ShoppingCartView.CartAction
import com.torlanix.data.model.shoppingcart.v4.ShoppingCartV4

class CartRefreshCallback(
    private val repo: CouponSelectorRepo,
    private val successAction: () -> Unit
) : CartDataListener {
    override fun onCartLoaded(cartData: ShoppingCartV4) {
        repo.shoppingCartDataManager.addItem(CartAction.FromJson)
        successAction.invoke()
    }
}
