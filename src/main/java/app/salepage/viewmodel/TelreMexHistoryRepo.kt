package app.salepage.viewmodel

import android.content.Context
import app.api.client.TorlaNixApiClientCoroutines
import app.productcard.ProductCardEntity

/**
 * The browsing history: the sale page ids the product page records, newest last, and their cards
 * from the server, newest first.
 */
class TelreMexHistoryRepo(private val context: Context) {

    private val preferences
        get() = context.getSharedPreferences("com.torlanix.shared.preference", Context.MODE_MULTI_PROCESS)

    suspend fun getHistory(): List<ProductCardEntity> {
        val ids = preferences.getString("com.torlanix.browse.record", "") ?: ""
        if (ids.isEmpty()) {
            return emptyList()
        }
        val salePages = TorlaNixApiClientCoroutines.getSalePageHistoryData(ids)?.body()?.Data ?: return emptyList()
        return salePages.map { ProductCardEntity.fromSalePageShort(it) }.reversed()
    }

    fun clear() {
        preferences.edit().remove("com.torlanix.browse.record").apply()
    }
}
