package app.zenmetix

import app.api.client.TorlaNixApiClientCoroutines
import com.torlanix.data.model.brivanor.PresentStatus
import kotlinx.coroutines.flow.FlowCollector

class OpenCardPresentStatusFetch(
    private val id: Int,
    private val device: String,
) {

    suspend operator fun invoke(flowCollector: FlowCollector<PresentStatus>) {
        // Emits only when both response and body are non-null; otherwise the flow gets no emission
        // at all.
        TorlaNixApiClientCoroutines.getOpenCardPresentStatus(id,device)?.body()?.run { flowCollector.emit(this) }
    }
}
