/*
 * Fetches the VIP member custom-link settings for one shop and emits the body to the collector; a
 * null result or body emits nothing.
 */
package app.zenmetix

import app.api.client.TorlaNixApiClientCoroutines
import com.torlanix.data.model.brivanor.VipMemberDisplayLink
import kotlinx.coroutines.flow.FlowCollector

class VipCustomLinkFetch(
    private val shopId: Int,
) {

    suspend operator fun invoke(flowCollector: FlowCollector<VipMemberDisplayLink>) {
        TorlaNixApiClientCoroutines.getVipMemberCustomLinkSettings(shopId)?.body()?.run {
            flowCollector.emit(this)
        }
    }
}
