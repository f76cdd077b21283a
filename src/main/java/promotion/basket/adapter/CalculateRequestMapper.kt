/*
 * Maps one sale page to a shopping cart add call: it reports the sale page ID to the tracker's
 * onBuyNow, then returns addToCart for AppConfig.shopId with the page's IDs and qty.
 * RequestContext.addToShoppingCart casts that result to Flowable<ReturnCode>.
 */
package promotion.basket.adapter

import app.api.client.ShoppingCartApiClient
import app.settings.AppConfig
import app.promotion.basket.BasketCallback
import com.torlanix.data.model.promotion.v3.PromotionEngineCalculateSalePage
import io.reactivex.functions.Function

class CalculateRequestMapper(
    private val requestSource: RequestContext,
    private val salePageTracker: BasketCallback
) : Function<Any, Any> {

    override fun apply(t: Any): Any {
        val item = t as PromotionEngineCalculateSalePage
        salePageTracker.onBuyNow(item.salePageId)
        return ShoppingCartApiClient.addToCart(
            AppConfig.shopId,
            item.salePageId.toLong(),
            item.saleProductSKUId.toLong(),
            item.qty,
            "",
            0
        )
    }
}
