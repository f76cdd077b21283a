/*
 * Stores the loyalty-point data, then returns the repository flow for purchase-gift data. Storing
 * and persisting run inside invoke itself, before any collection.
 */
package app.zenmetix

import com.torlanix.data.model.brivanor.TotalBalancePointReturnCode
import app.api.ApiUrls
import app.settings.AppConfig
import kotlinx.coroutines.flow.catch

/**
 * 儲存會員點數後取得滿額贈資料
 */
class TotalBalancePointCoroutine(private val viewModel: BrivaNorV2ViewModel) {
    suspend operator fun invoke(returnCode: TotalBalancePointReturnCode) =
        run {
            viewModel.brivaNorState.totalBalancePointData = returnCode.data
            val data = ApiUrls.gson.toJson(returnCode.data)
            viewModel.dataSaver.saveString("com.torlanix.brivanor.v2.memberzonedatasaver.totalbalancepoint", data)
            viewModel.repo
                .getMemberPresentWithPurchase(AppConfig.shopId)
        }.catch {
            // On error, the current state goes to LiveData and nothing is emitted. LiveData value
            // writes require the main thread, so collection must happen there.
            viewModel.brivaNorStateLiveData.value = viewModel.brivaNorState
        }
}
