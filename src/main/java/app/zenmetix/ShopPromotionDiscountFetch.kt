/*
 * Requests a shop's promotion discount list using the values held by the constructor, and emits
 * the returned body to the collector once.
 */
package app.zenmetix

import app.api.client.TorlaNixApiClientCoroutines
import com.torlanix.data.model.promotion.discount.PromotionDiscount
import kotlinx.coroutines.flow.FlowCollector

class ShopPromotionDiscountFetch(
    private val id: Int,
    private val platform: Int,
    private val device: String,
    private val version: Int,
    private val skip: Int,
    private val take: String,
    private val locale: String,
    private val sort: Int?,
) {

    suspend operator fun invoke(flowCollector: FlowCollector<PromotionDiscount>) {
        // All eight constructor values are passed positionally in declared order; a null sort is
        // forwarded unchanged, and a null result or body emits nothing.
        TorlaNixApiClientCoroutines.getShopPromotionDiscountList(
            id,
            platform,
            device,
            version,
            skip,
            take,
            locale,
            sort
        )?.body()?.run {
            flowCollector.emit(this)
        }
    }
}
