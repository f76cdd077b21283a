/*
 * Fetches the open-card present status for one shop and app version, emitting the body at most
 * once; a null result or body emits nothing.
 */
package app.zenmetix

import app.api.client.TorlaNixApiClientCoroutines
import com.torlanix.data.model.brivanor.PresentStatus
import kotlinx.coroutines.flow.FlowCollector

class OpenCardPresentStatusFetch(
    private val shopId: Int,
    private val appVersion: String,
) {

    suspend operator fun invoke(flowCollector: FlowCollector<PresentStatus>) {
        TorlaNixApiClientCoroutines.getOpenCardPresentStatus(shopId,appVersion)?.body()?.run { flowCollector.emit(this) }
    }
}
