/*
 * Fetches VIP member data for one shop, passing the isBinding flag through unchanged, and emits
 * the returned root object into the collector at most once.
 */
package app.zenmetix

import app.api.client.TorlaNixApiClientCoroutines
import com.torlanix.data.model.brivanor.VipMemberDataRoot
import kotlinx.coroutines.flow.FlowCollector

class VipInfoFetch(
    private val shopId: Int,
    private val isBinding: Boolean,
) {

    suspend operator fun invoke(flowCollector: FlowCollector<VipMemberDataRoot>) {
        // A null body emits nothing.
        TorlaNixApiClientCoroutines.getVipInfo(shopId, isBinding)?.body()?.run { flowCollector.emit(this) }
    }
}
