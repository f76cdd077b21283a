/*
 * Records the given member card in the view model state and saves it as JSON, then returns the
 * repository's shipping-status flow for the configured shop.
 */
package app.zenmetix

import app.api.ApiUrls
import app.settings.AppConfig
import com.torlanix.data.model.brivanor.CrmShopMemberCard
import com.torlanix.data.model.brivanor.ShippingStatus
import kotlinx.coroutines.flow.Flow

internal class BalanceStatusJob(private val viewModel: BrivaNorV2ViewModel) {

    suspend fun run(crmShopMemberCard: CrmShopMemberCard): Flow<ShippingStatus> {
        // These writes happen when `run` is called, even if the returned flow is never collected.
        viewModel.brivaNorState.crmShopMemberCard = crmShopMemberCard
        viewModel.dataSaver.saveString(
            "com.torlanix.brivanor.v2.memberzonedatasaver.crmshopmembercard",
            ApiUrls.gson.toJson(crmShopMemberCard)
        )
        return viewModel.repo.getShippingStatusForUser(AppConfig.shopId)
    }
}
