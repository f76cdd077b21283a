/*
 * Fetches the non-VIP open-card present status for one shop and app version and passes the
 * response body to the collector.
 */
package app.zenmetix

import app.api.client.TorlaNixApiClientCoroutines
import com.torlanix.data.model.brivanor.PresentStatus
import kotlinx.coroutines.flow.FlowCollector

class NonVipPresentStatusFetch(
    private val shopId: Int,
    private val appVersion: String,
) {

    suspend operator fun invoke(flowCollector: FlowCollector<PresentStatus>) {
        // If the result or its body is null, nothing is emitted.
        TorlaNixApiClientCoroutines.getNonVIPOpenCardPresentStatus(shopId, appVersion)?.body()?.run {
            flowCollector.emit(this)
        }
    }
}
