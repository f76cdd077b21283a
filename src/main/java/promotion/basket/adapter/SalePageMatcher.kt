/*
 * A predicate for calls such as firstOrNull that matches a sale page only when both its sale page
 * ID and SKU ID equal the given ones.
 */
package promotion.basket.adapter

import com.torlanix.data.model.promotion.v3.PromotionEngineCalculateSalePage

class SalePageMatcher(
    private val salePageId: Long,
    private val skuId: Long
) : (PromotionEngineCalculateSalePage) -> Boolean {
    override fun invoke(salePage: PromotionEngineCalculateSalePage): Boolean {
        return salePage.salePageId == salePageId && salePage.saleProductSKUId == skuId
    }
}
