package promotion.basket.adapter

import com.torlanix.data.model.promotion.v3.PromotionEngineCalculateSalePage

class SalePageMatcher(
    private val salePageId: Long,
    private val skuId: Long
) : (PromotionEngineCalculateSalePage) -> Boolean {
    /**
     * A page matches only when both its sale page id and its SKU id are equal to the stored ones.
     */
    override fun invoke(p1: PromotionEngineCalculateSalePage): Boolean {
        return p1.salePageId == salePageId && p1.saleProductSKUId == skuId
    }
}
