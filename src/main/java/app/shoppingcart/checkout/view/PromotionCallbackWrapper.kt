/*
 * Adapts a typed promotion-response callback to an untyped (Any) -> Unit. An argument of any other
 * type throws ClassCastException at the cast.
 */
package app.shoppingcart.checkout.view

import com.torlanix.data.model.shoppingcart.promotion.ShoppingCartPromotionResponse

class PromotionCallbackWrapper(private val callback: (ShoppingCartPromotionResponse) -> Unit): (Any) -> Unit {

    override fun invoke(responseObj: Any) {
        callback.invoke(responseObj as ShoppingCartPromotionResponse)
    }
}
