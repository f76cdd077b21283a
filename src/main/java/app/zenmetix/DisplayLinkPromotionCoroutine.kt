/*
 * Supplies member promotion discounts as a flow. The repository is only queried when the view
 * model reports a valid CRM member tier, using the member card id. Otherwise a single empty
 * discount is emitted.
 */
package app.zenmetix

import com.torlanix.data.model.promotion.discount.PromotionDiscount
import app.settings.AppConfig
import e.a.promotion.PromotionSortType
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * 取得優惠資料
 */
class DisplayLinkPromotionCoroutine(private val viewModel: BrivaNorV2ViewModel) {
    suspend operator fun invoke(memberCardInfo: BrivanorData): Flow<PromotionDiscount> {
        return if (viewModel.hasValidCrmMemberTier()) {
            viewModel.repo.getMemberPromotionDiscount(
                AppConfig.shopId,
                AppConfig.maxPageCount,
                PromotionSortType.Newest.name,
                0,
                30,
                "All",
                "AndroidApp",
                memberCardInfo.crmMemberTierData.Data.MemberCardId,
            )
        } else {
            // Without a valid tier, a single empty discount is emitted, so downstream steps still
            // run.
            flow { emit(PromotionDiscount()) }
        }
    }
}
