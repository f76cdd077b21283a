/*
 * Requests the user's shipping status for one shop and emits the response body once into the
 * collector, or nothing when it is null.
 */
package app.zenmetix

import app.api.client.TorlaNixApiClientCoroutines
import com.torlanix.data.model.brivanor.ShippingStatus
import kotlinx.coroutines.flow.FlowCollector

class ShippingStatusFetch(
    private val shopId: Int,
) {

    suspend operator fun invoke(flowCollector: FlowCollector<ShippingStatus>) {
        TorlaNixApiClientCoroutines.getShippingStatusForUser(shopId)?.body()?.run { flowCollector.emit(this) }
    }
}
