/*
 * Predicate that tests whether a cart product JSON object is the same line as the given cart item.
 * It reads four integer ids from the object and compares them with the item's ids.
 */
package app.cart.filter

import app.module.api.config.ShoppingCartItem
import com.google.gson.JsonElement

// ✅ Match on sale page, SKU, group sequence and points-pay id
class SaleItemMatchFilter(private val saleInfo: ShoppingCartItem) : (JsonElement) -> Boolean {
    override fun invoke(e: JsonElement): Boolean {
        val productJson = e.asJsonObject
        val salePageId = productJson.get("SalePageId").asInt
        val skuId = productJson.get("SaleProductSKUId").asInt
        val groupSeq = productJson.get("SalePageGroupSeq").asInt
        // A JSON null PointsPayPair counts as points-pay id 0, so it matches an item whose
        // pointsPayId is 0.
        val pointsPayId = if (!productJson.get("PointsPayPair").isJsonNull)
            productJson.get("PointsPayPair").asJsonObject.get("PointsPayId").asInt
        else 0
        return salePageId == saleInfo.salePageId &&
                skuId == saleInfo.saleProductSKUId &&
                groupSeq == saleInfo.salePageGroupSeq &&
                pointsPayId == saleInfo.pointsPayId
    }
}
