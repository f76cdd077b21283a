package app.zenmetix

import app.api.client.TorlaNixApiClientCoroutines
import com.torlanix.data.model.brivanor.VipMemberDataRoot
import kotlinx.coroutines.flow.FlowCollector

class VipInfoFetch(
    private val id: Int,
    private val device: Boolean,
) {

    suspend operator fun invoke(flowCollector: FlowCollector<VipMemberDataRoot>) {
        // device is a Boolean here, unlike the String device in the other fetches; null body emits
        // nothing.
        TorlaNixApiClientCoroutines.getVipInfo(id, device)?.body()?.run { flowCollector.emit(this) }
    }
}
