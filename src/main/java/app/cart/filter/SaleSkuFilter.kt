/*
 * Predicate that matches a cart product JSON object on its SKU id alone, ignoring page, group and
 * points-pay ids; both sides are compared as Long.
 */
package app.cart.filter

import app.module.api.config.ShoppingCartItem
import com.google.gson.JsonElement

// ✅ SKU Match Only
class SaleSkuFilter(private val saleInfo: ShoppingCartItem) : (JsonElement) -> Boolean {
    override fun invoke(e: JsonElement): Boolean {
        val productJson = e.asJsonObject
        val skuId = productJson.get("SaleProductSKUId")
        return skuId.asLong == saleInfo.saleProductSKUId.toLong()
    }
}
