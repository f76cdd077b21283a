/*
 * Turns a display link into a flow of member cards. It builds three present-status flows and
 * combines them. Each combined result is stored in view-model state and the data saver, and then
 * the flow switches to a CRM member-card request or an empty card. Server feature flags and the
 * member status check decide which statuses come from the repository; the rest are one-shot empty
 * PresentStatus flows.
 */
package app.zenmetix

import app.api.ApiUrls
import app.config.model.ModuleKind
import app.settings.AppConfig
import app.theme.UiHelper
import com.torlanix.data.model.brivanor.CrmShopMemberCard
import com.torlanix.data.model.brivanor.PresentStatus
import com.torlanix.data.model.brivanor.VipMemberDisplayLink
import com.torlanix.brivanor.v2.viewholder.PresentStatusWrapper
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow

/**
 * Used as a function. Every call reads or writes the wrapped view model's state, data saver and
 * repository.
 */
class SetCardDataAndMapToCrm(private val viewModel: BrivaNorV2ViewModel) {

    private val statusTypeDef
        get() = viewModel.brivaNorState.vipMemberDataRoot.datum.vipMember.statusTypeDef

    // Location members always query the repository; otherwise only member-module shops
    // whose member status check matches the requested value do.
    private fun isRepoPath(repoWhenActive: Boolean): Boolean =
        if (AppConfig.isServerFeatureEnabled(ModuleKind.LocationMember)) {
            true
        } else {
            // Example: with LocationMember off, MemberModule on and the status check true,
            // isRepoPath(true) is true and isRepoPath(false) is false. With MemberModule off, both
            // are false.
            AppConfig.isServerFeatureEnabled(ModuleKind.MemberModule) &&
                    UiHelper.isMemberStatusEnabled(statusTypeDef) == repoWhenActive
        }

    suspend operator fun invoke(vipMemberDisplayLink: VipMemberDisplayLink): Flow<CrmShopMemberCard> {
        // The link is stored and saved when invoke runs, before the returned flow is collected.
        // Everything inside combine runs only on collection.
        viewModel.brivaNorState.vipMemberDisplayLink = vipMemberDisplayLink
        viewModel.dataSaver.saveString(
            "com.torlanix.brivanor.v2.memberzonedatasaver.vipmemberdisplaylink",
            ApiUrls.gson.toJson(vipMemberDisplayLink)
        )

        // The non-VIP call passes true, while the open-card and birthday calls pass false. So with
        // LocationMember off, at most one side comes from the repository. The placeholders emit
        // one empty PresentStatus so that combine can still fire.
        val nonVipPresentFlow = if (isRepoPath(true)) {
            viewModel.repo.getNonVIPOpenCardPresentStatus(AppConfig.shopId, AppConfig.versionName)
        } else {
            flow { emit(PresentStatus()) }
        }
        val openCardPresentFlow = if (isRepoPath(false)) {
            viewModel.repo.getOpenCardPresentStatus(AppConfig.shopId, AppConfig.versionName)
        } else {
            flow { emit(PresentStatus()) }
        }
        val birthdayPresentFlow = if (isRepoPath(false)) {
            viewModel.repo.getBirthdayPresentStatus(AppConfig.shopId, AppConfig.versionName)
        } else {
            flow { emit(PresentStatus()) }
        }

        // combine emits only after all three flows have emitted at least once. After that it emits
        // again whenever any of them emits.
        return combine(
            nonVipPresentFlow,
            openCardPresentFlow,
            birthdayPresentFlow
        ) { nonVipPresentStatus, openCardPresentStatus, birthdayPresentStatus ->
            return@combine PresentStatusWrapper().apply {
                this.nonOpenStatus = nonVipPresentStatus
                this.openStatus = openCardPresentStatus
                this.birthdayStatus = birthdayPresentStatus
            }
        }.flatMapLatest {
            viewModel.brivaNorState.bonusPresentStatus = it.nonOpenStatus
            viewModel.brivaNorState.couponPresentStatus = it.openStatus
            viewModel.brivaNorState.giftPresentStatus = it.birthdayStatus

            viewModel.dataSaver.saveString(
                "com.torlanix.brivanor.v2.memberzonedatasaver.nonvipopencardpresentstatus",
                ApiUrls.gson.toJson(it.nonOpenStatus)
            )

            viewModel.dataSaver.saveString(
                "com.torlanix.brivanor.v2.memberzonedatasaver.opencardpresentstatus",
                ApiUrls.gson.toJson(it.openStatus)
            )

            viewModel.dataSaver.saveString(
                "com.torlanix.brivanor.v2.memberzonedatasaver.birthdaypresentstatus",
                ApiUrls.gson.toJson(it.birthdayStatus)
            )

            // With CRM off, no card request is made and an empty CrmShopMemberCard is emitted
            // instead.
            if (!UiHelper.isCrmEnabled()) {
                return@flatMapLatest flow { emit(CrmShopMemberCard()) }
            }
            // The shop id argument here is AppConfig.shopId, the same value passed as the
            // first argument to the present status calls.
            return@flatMapLatest viewModel.repo.getCrmShopMemberCardInfo(shopId = AppConfig.shopId)
        }
    }
}
