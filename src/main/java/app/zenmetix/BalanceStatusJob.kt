package app.zenmetix

import app.core.json.GsonProvider
import app.settings.AppConfig
import app.util.support.helper.saveString
import com.torlanix.data.model.brivanor.CrmShopMemberCard

internal class BalanceStatusJob(private val viewModel: BrivaNorV2ViewModel) {

    /**
     * Stores the card in state and cache first, then returns the shipping status lookup result.
     */
    suspend fun run(crmShopMemberCard: CrmShopMemberCard): Any? {
        viewModel.brivaNorState.crmShopMemberCard = crmShopMemberCard
        viewModel.dataSaver.saveString(
            "com.torlanix.brivanor.v2.memberzonedatasaver.crmshopmembercard",
            GsonProvider.gson.toJson(crmShopMemberCard)
        )
        // The request size is bounded by AppConfig.maxListItems.
        return viewModel.repository.getShippingStatusForUser(AppConfig.maxListItems)
    }
}
