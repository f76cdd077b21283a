/*
 * Fetches the trades order status for the configured shop and flattens it into a
 * TradesOrderStatusWrapper; it also clears the stored reminder fields in preferences. Missing
 * parts of the response fall back to an empty progress list or to default values instead of
 * throwing.
 */
package com.torlanix.px.tradesorder.reminder

import android.content.Context
import app.api.client.TorlaNixApiClientCoroutines
import app.prefs.misc.RetailStorePrefs
import app.settings.AppConfig

class TradesOrderReminderRepo(
    val context: Context
) {
    suspend fun fetchTradesOrderStatus(): TradesOrderStatusWrapper {
        val apiResult = TorlaNixApiClientCoroutines.getTradesOrderStatus(AppConfig.shopId)

        // A null result, missing body data or a missing displayed order each yield a wrapper that
        // holds only an empty progress list.
        if (apiResult == null) {
            return TradesOrderStatusWrapper(progressList = emptyList())
        }

        val tradesOrderStatus = apiResult.body()?.data ?: return TradesOrderStatusWrapper(progressList = emptyList())

        val displayedOrder = tradesOrderStatus.displayedOrder ?: return TradesOrderStatusWrapper(progressList = emptyList())

        val progress = displayedOrder.progress?.map {
            ProgressWrapper(
                it.mainMessage ?: "",
                it.subMessage ?: ""
                ,
                it.time,
                it.status ?: "",
                it.isLatestStatus ?: false
            )
        } ?: emptyList()

        return TradesOrderStatusWrapper(displayedOrder.tradesOderGroupCode,
            tradesOrderStatus.activeOrdersCount ?: 0,
            displayedOrder.status,
            displayedOrder.statusMessage,
            displayedOrder.bookingPeriod,
            displayedOrder.address,
            tradesOrderStatus.polling?.intervalSeconds?.times(1000L) ?: 60000L,
            tradesOrderStatus.polling?.isEnable ?: false,
            progress)
    }

    fun resetTradesOrderCache() {
        val retailStorePrefs = RetailStorePrefs.getInstance(context)
        // Each of the three stored reminder fields is overwritten with an empty string.
        retailStorePrefs.tradesOrderReminderTGCode = ""
        retailStorePrefs.tradesOrderReminderOrderStatus = ""
        retailStorePrefs.tradesOrderReminderMode = ""
    }
}
