/*
 * Stores the cart's root JSON as a string in private SharedPreferences and reads it back as a
 * JsonObject. It also edits product quantities in place inside a cart JSON array. The defaultData
 * getter reparses the stored string on every read, so saveDefaultData must have run before it can
 * yield an object. updateQuantities uses the same four-id match as SaleItemMatchFilter.
 */
package app.cart.filter

import android.content.Context
import android.content.SharedPreferences
import app.core.TorlaNixApp
import app.module.api.config.ShoppingCartItem
import app.module.api.config.ShoppingCartView.CartAction
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonParser

/**
 * Keeps the shopping cart data persisted in SharedPreferences.
 */
class ShoppingCartStorage {

    var prefs: SharedPreferences =
            TorlaNixApp.appContext.getSharedPreferences("com.torlanix.shoppingcart", Context.MODE_PRIVATE)
    var dataSource: CartAction = CartAction.FromJson

    val defaultData: JsonObject
        get() {
            val shoppingCartJson = prefs.getString("com.torlanix.shoppingcart.default.data", null)
            val rootJsonObject = JsonParser().parse(shoppingCartJson)
            return rootJsonObject.asJsonObject
        }

    fun saveDefaultData(json: String) {
        // commit writes synchronously, so a defaultData read right after this sees the new string.
        prefs.edit().putString("com.torlanix.shoppingcart.default.data", json).commit()
    }

    fun extractData(rootJsonObject: JsonObject): JsonObject {
        // Fails if Data is missing or is not a JSON object.
        return rootJsonObject.get("Data").asJsonObject
    }

    fun updateQuantities(element: JsonArray?, item: ShoppingCartItem) {
        // A null array returns without changes; every matching product gets the new Qty, not just
        // the first one.
        val products = element ?: return
        products.forEach { product ->
            val productJson = product.asJsonObject
            val salePageId = productJson.get("SalePageId").asInt
            val skuId = productJson.get("SaleProductSKUId").asInt
            val groupSeq = productJson.get("SalePageGroupSeq").asInt
            val pointsPayId =
                    if (!productJson.get("PointsPayPair").isJsonNull)
                        productJson.get("PointsPayPair").asJsonObject.get("PointsPayId").asInt
                    else 0
            val isMatch =
                    salePageId == item.salePageId &&
                            skuId == item.saleProductSKUId &&
                            groupSeq == item.salePageGroupSeq &&
                            pointsPayId == item.pointsPayId
            if (isMatch) {
                productJson.addProperty("Qty", item.qty)
            }
        }
    }

}
