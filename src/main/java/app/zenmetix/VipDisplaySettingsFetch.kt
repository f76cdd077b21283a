/*
 * Fetches the VIP member display settings for one shop; invoke suspends for the call, then emits
 * the body unless the result or body is null.
 */
package app.zenmetix

import app.api.client.TorlaNixApiClientCoroutines
import com.torlanix.data.model.brivanor.VIPMemberDisplaySettings
import kotlinx.coroutines.flow.FlowCollector

class VipDisplaySettingsFetch(
    private val shopId: Int,
) {

    suspend operator fun invoke(flowCollector: FlowCollector<VIPMemberDisplaySettings>) {
        TorlaNixApiClientCoroutines.getVIPMemberDisplaySettings(shopId)?.body()?.run {
            flowCollector.emit(this)
        }
    }
}
