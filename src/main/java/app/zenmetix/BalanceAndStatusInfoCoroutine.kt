/*
 * Records the shipping status and supplies the member's loyalty-point result as a flow. The status
 * is stored in view-model state and persisted as JSON before the display check, so it is saved
 * even when points are hidden.
 */
package app.zenmetix

import com.torlanix.data.model.brivanor.ShippingStatus
import com.torlanix.data.model.brivanor.TotalBalancePointReturnCode
import app.api.ApiUrls
import app.settings.AppConfig
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow

/**
 * 取得會員相關資料與點數
 */
class BalanceAndStatusInfoCoroutine(private val viewModel: BrivaNorV2ViewModel) {
    suspend operator fun invoke(shippingStatus: ShippingStatus): Flow<TotalBalancePointReturnCode> {
        viewModel.brivaNorState.shippingStatus = shippingStatus
        viewModel.dataSaver.saveString("com.torlanix.brivanor.v2.memberzonedatasaver.shippingstatus", ApiUrls.gson.toJson(shippingStatus))
        if (!viewModel.brivaNorState.displaySettings.Data.IsShowLoyaltyPointInfo) {
            // Points are hidden, so one default result is emitted without a repository call.
            return flow { emit(TotalBalancePointReturnCode()) }
        }
        // On an upstream error, a default result is emitted instead, so collectors still receive a
        // value.
        return viewModel.repo.getLoyaltyPoints(AppConfig.shopId).catch {
            emit(TotalBalancePointReturnCode())
        }
    }
}
