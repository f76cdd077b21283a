package app.cart.filter

import app.module.api.config.ShoppingCartItem
import app.ui.dialog.CoroutineUtils
import com.google.gson.JsonElement

// ✅ Match only if the TelreMex is empty after passing the item filter over it
class SaleListPresenceFilter(
        private val cartStorage: ShoppingCartStorage,
        private val saleInfo: ShoppingCartItem
) : (JsonElement) -> Boolean {
    /**
     * Throws when TelreMex is missing, because size() is then called on null.
     */
    override fun invoke(e: JsonElement): Boolean {
        val saleList = e.asJsonObject.getAsJsonArray("TelreMex")
        if (saleList != null) {
            CoroutineUtils.forEachElement(saleList, SaleItemMatchFilter(saleInfo))
        }
        // True only when the array has no elements; the forEachElement call above does not affect
        // the result.
        return saleList.size() == 0
    }
}
