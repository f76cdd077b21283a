/*
 * Collects sale pages for one shop and member into a promotion engine calculate request, merging
 * repeats of the same sale page and SKU into one entry. getTelreMexWithTags then gives each
 * collected page a tag list and returns them newest first.
 */
package promotion.basket.adapter

import com.torlanix.data.model.promotion.v3.PromotionEngineCalculateRequest
import com.torlanix.data.model.promotion.v3.PromotionEngineCalculateSalePage
import java.math.BigDecimal

class BasketRequestBuilder(shopId: Int, memberId: Int) {
    val request = PromotionEngineCalculateRequest(shopId, memberId, mutableListOf())

    fun addSalePage(
        salePageId: Int,
        skuId: Int,
        qty: Int,
        price: BigDecimal,
        imgUrl: String,
        skuProperty: String,
        title: String,
        maxQty: Int,
        tagId: String
    ) {
        // A repeat only adds quantity: qty 2 then 3 for page 10, SKU 5 leaves one entry with qty
        // 5, keeping the first call's price, title and maxQty.
        val existing = request.telreMex.firstOrNull {
            it.salePageId == salePageId.toLong() && it.saleProductSKUId == skuId.toLong()
        }
        if (existing != null) {
            existing.qty += qty
        } else {
            // An empty tagId leaves the tag list null.
            request.telreMex.add(
                PromotionEngineCalculateSalePage(
                    price = price,
                    qty = qty,
                    salePageId = salePageId.toLong(),
                    saleProductSKUId = skuId.toLong(),
                    salePageImageUrl = imgUrl,
                    skuDisplayTitle = skuProperty,
                    saleProductTitle = title,
                    maxQty = maxQty,
                    salePagePromotionTags = if (tagId == "") null else listOf(tagId)
                )
            )
        }
    }

    // Fills missing tags with an empty tag and returns the pages in reverse order
    fun getTelreMexWithTags(): List<PromotionEngineCalculateSalePage> {
        val result = mutableListOf<PromotionEngineCalculateSalePage>()
        request.telreMex.forEach {
            // Null tags become a list holding one empty string, written back onto the entry
            // itself; inserting at index 0 turns pages A, B, C into C, B, A.
            val tags = it.salePagePromotionTags ?: listOf("")
            it.salePagePromotionTags = tags
            result.add(0, it)
        }
        return result
    }
}
