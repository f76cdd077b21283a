/*
 * Wraps a promotion-discount flow and turns each item into the shared view-model state. A
 * successful response is stored in that state and persisted as JSON. The same state object is
 * emitted whether or not the item succeeded.
 */
package app.zenmetix

import com.torlanix.data.model.promotion.discount.PromotionDiscount
import app.api.ApiCode
import app.api.ApiUrls
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.flow.AbstractFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.collect

@OptIn(FlowPreview::class)
class PromotionFlowMapper(
    private val upstreamFlow: Flow<PromotionDiscount>,
    private val viewModel: BrivaNorV2ViewModel,
) : AbstractFlow<BrivanorData>() {
    /**
     * AbstractFlow calls this per collector and checks that emissions stay in the collector's
     * context.
     */
    override suspend fun collectSafely(collector: FlowCollector<BrivanorData>) {
        upstreamFlow.collect {
            // 如果 response 是成功，正常此時是資料不為空的
            if (it.data != null && ApiCode.API0001.name == it.returnCode) {
                viewModel.brivaNorState.promotionDiscount = it
                val promotion = ApiUrls.gson.toJson(it)
                viewModel.dataSaver.saveString("com.torlanix.brivanor.v2.memberzonedatasaver.crmmemberpromotion", promotion)
            }
            // Emitted for every upstream item, including failures.
            collector.emit(viewModel.brivaNorState)
        }
    }
}
