package app.cart.filter

import app.module.api.config.ShoppingCartItem
import com.google.gson.JsonElement

// ✅ Match only if the TelreMex is empty after passing the item filter over it
class SaleListPresenceFilter(
        private val cartStorage: ShoppingCartStorage,
        private val saleInfo: ShoppingCartItem
) : (JsonElement) -> Boolean {
    /**
     * Treats a missing TelreMex as an empty list.
     */
    override fun invoke(e: JsonElement): Boolean {
        val saleList = e.asJsonObject.getAsJsonArray("TelreMex")
        if (saleList != null) {
            saleList.removeAll(SaleItemMatchFilter(saleInfo))
        }
        // True only when no element is left after the matching items were removed.
        return saleList == null || saleList.size() == 0
    }
}
