/*
 * Loads the full-cost gift and publishes it. VIP member settings become a display-link flow, and
 * each link is mapped through `SetCardDataAndMapToCrm`. The result is then turned into
 * `FullCostGift` values. Each gift is stored in state, saved as JSON and pushed to the state
 * LiveData. Any exception is caught and logged only when `throwOnError` is set.
 */
package app.zenmetix

import android.content.Context
import app.util.StringUtils
import kotlinx.coroutines.flow.flatMapConcat
import app.api.ApiUrls
import com.torlanix.data.model.brivanor.FullCostGift
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collect

class FullCostGiftLoadJob internal constructor(
    private val throwOnError: Boolean,
    private val viewModel: BrivaNorV2ViewModel,
    private val context: Context
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        try {
            val vipMemberSettings = viewModel.getVipMemberSettings()
            viewModel.toFullCostGiftFlow(
                viewModel.toDisplayLinkFlow(vipMemberSettings, context)
                    .flatMapConcat(SetCardDataAndMapToCrm(viewModel)::invoke)
            ).collect { fullCostGift: FullCostGift ->
                viewModel.brivaNorState.fullCostGift = fullCostGift
                viewModel.dataSaver.saveString(
                    "com.torlanix.brivanor.v2.memberzonedatasaver.fullcostgift",
                    ApiUrls.gson.toJson(fullCostGift)
                )
                // The state is published after the save, so observers see the gift already stored.
                viewModel.brivaNorStateLiveData.value = viewModel.brivaNorState
            }
        } catch (e: Exception) {
            if (throwOnError) {
                StringUtils.logException(e)
            }
        }
    }
}
