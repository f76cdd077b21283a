/*
 * Fetches the cart's promotion and caches the latest response in promotionResponse. fetchPromotion
 * builds the request from cart data and stores each emitted response. On error it emits and stores
 * an empty response instead, so an API failure reaches subscribers as an empty response rather
 * than an error.
 */
package app.shoppingcart.checkout.view

import app.api.client.ShoppingCartApiClient
import app.module.api.config.ItemAmountProvider
import com.torlanix.data.model.shoppingcart.promotion.ShoppingCartPromotionRequest
import com.torlanix.data.model.shoppingcart.promotion.ShoppingCartPromotionRequestSalePage
import com.torlanix.data.model.shoppingcart.promotion.ShoppingCartPromotionResponse
import com.torlanix.data.model.shoppingcart.v4.ShoppingCartData
import com.torlanix.data.model.shoppingcart.v4.ShoppingCartV4
import io.reactivex.Flowable

class PromotionRepository {
    /**
     * Set from outside this class; ShippingAreaLookup searches its shipping area lists.
     */
    var shoppingCart: ShoppingCartV4? = null
    var promotionResponse: ShoppingCartPromotionResponse? = null
    var selectedSalePages = ArrayList<ItemAmountProvider>()

    fun fetchPromotion(cartData: ShoppingCartData?): Flowable<ShoppingCartPromotionResponse> {
        // If the cart data or a field is null, the request falls back to shop id 0 and shipping
        // area id 0.
        return ShoppingCartApiClient.getShoppingCartPromotion(
            ShoppingCartPromotionRequest (
                cartData?.shopId?.toLong() ?: 0L,
                ShoppingCartPromotionRequestSalePage.from(cartData),
                cartData?.selectedShippingArea?.id ?: 0
            )
        ).doOnNext {
            // Runs before subscribers receive the value, so promotionResponse already holds it
            // when they do.
            promotionResponse = it
        }.onErrorReturn {
            // The fallback holds empty lists and empty string fields. It is cached just like a
            // real response, so later reads of promotionResponse see it.
            val response = ShoppingCartPromotionResponse (
                ShoppingCartPromotionResponse.Data (
                    emptyList(),
                    emptyList()
                ),
                "",
                ""
            )
            promotionResponse = response
            response
        }
    }
}
