/*
 * Backs the member zone screen: it exposes LiveData for member state, messages, errors, loading
 * and refresh, and keeps one mutable BrivanorData that is filled in place. fetchPhantomMember
 * posts the server's phantom-member answer to messageLiveData. getVipMemberSettings merges five
 * API flows into that shared state and saves the results through dataSaver and memberHelper on
 * every merged emission. hasValidCrmMemberTier reads that state, so its answer depends on
 * getVipMemberSettings having emitted. The remaining methods hand their work to job and coroutine
 * classes that receive this view model.
 */
package app.zenmetix

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.api.ApiCode
import app.api.ApiUrls
import app.config.model.ModuleKind
import e.a.promotion.brivanor.BrivaNorStorage
import e.a.h.a.model.PhantomMessage
import app.settings.AppConfig
import app.theme.UiHelper
import com.torlanix.data.model.brivanor.CrmMemberTierData
import com.torlanix.data.model.brivanor.MemberTierCalculateDescription
import com.torlanix.data.model.brivanor.MemberTierCalculateDescriptionData
import app.util.StringUtils
import com.torlanix.data.model.brivanor.CrmShopMemberCard
import com.torlanix.data.model.brivanor.FullCostGift
import kotlinx.coroutines.flow.flatMapConcat
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch

/**
 * 會員 V2 頁面 ViewModel
 *
 */
class BrivaNorV2ViewModel (
    val repo: BrivaNorService,
    private val memberHelper : BrivaNorStorage,
    val dataSaver: BrivanorDataSaver = BrivanorDataSaver(),
) : ViewModel(){

    val brivaNorStateLiveData = MutableLiveData<BrivanorData>()
    val messageLiveData = MutableLiveData<PhantomMessage>()
    val errorLiveData = MutableLiveData<Boolean>()
    val loadingLiveData = MutableLiveData<Boolean>()
    val refreshLiveData = MutableLiveData<Boolean>()

    /**
     * The one state object that getVipMemberSettings mutates and returns, so every emission hands
     * collectors the same instance.
     */
    val brivaNorState = BrivanorData()

    fun fetchPhantomMember() {
        viewModelScope.launch {
            try {
                // A null response or body is skipped without any message; only an exception sets
                // errorLiveData.
                val response = repo.getPhantomMember()?.body()

                response?.let {
                    messageLiveData.value = PhantomMessage(
                        message = it.Message,
                        isPhantom = it.Data
                    )
                }
            } catch (ex: Exception) {
                StringUtils.handleException(ex)
                errorLiveData.value = true
            }
        }
    }
    /**
     * combine emits only after all five flows have emitted at least once, then again whenever any
     * of them emits.
     */
    suspend fun getVipMemberSettings() : Flow<BrivanorData> {

        //會員等級機制文字說明
        val getMemberTierSetting =
            repo.getMemberTierCalculateDescription(AppConfig.shopId)
                .catch {
                    // A failing description request becomes an empty description, so the title
                    // ends up as an empty string instead of ending the merged flow. The other four
                    // flows have no catch here, so an error in any of them ends the merged flow.
                    emit(MemberTierCalculateDescription("", "", MemberTierCalculateDescriptionData("")))
                }

        //[Vip member data] 取得VIP會員資料 電子會員卡號，會員等級名稱
        val getVipMemberDataFlow =
            repo.getVipInfo(AppConfig.shopId, AppConfig.isServerFeatureEnabled(ModuleKind.LocationMember))

        //[VIPMemberDisplaySettings] 取得VIPMemberDisplaySettings（會員卡顯示設定）
        val getVIPMemberDisplaySettingsDataFlow = repo.getVIPMemberDisplaySettings(
            AppConfig.shopId
        )

        val getBrivaNorSettingFlow = repo.getBrivaNorSettingList(
            AppConfig.shopId
        )

        //[Crm Member Tier Data] 取得CrmMemberTier（Crm 會員等級） API
        val getCrmMemberDataFlow = if (UiHelper.isCrmEnabled()) {
            repo.getCrmMemberTier(
                AppConfig.shopId
            )
        } else {
            // With CRM off, a default value is emitted at once so combine is not held back waiting
            // on a fifth source.
            flow {
                emit(CrmMemberTierData())
            }
        }

        return combine(getMemberTierSetting, getVipMemberDataFlow, getVIPMemberDisplaySettingsDataFlow, getBrivaNorSettingFlow, getCrmMemberDataFlow) {
            _MemberTierCalculateDescription,
            _VipMemberData,
            _vipMemberDisplaySettings,
            _brivaNorSetting,
            _crmMemberTierData  ->

            brivaNorState.title =
                _MemberTierCalculateDescription.data.memberTierCalculateDescription
            brivaNorState.vipMemberDataRoot = _VipMemberData
            brivaNorState.crmMemberTierData = _crmMemberTierData
            brivaNorState.displaySettings = _vipMemberDisplaySettings
            brivaNorState.settingListReturnCode = _brivaNorSetting

            // The saves run on every merged emission, so stored copies follow the latest values;
            // two parts are stored as JSON under fixed keys.
            dataSaver.saveVipMemberDataRoot(_VipMemberData)
            dataSaver.saveString(
                "com.torlanix.brivanor.v2.memberzonedatasaver.crmmembertierdata",
                ApiUrls.gson.toJson(_crmMemberTierData)
            )

            dataSaver.saveVipMemberDisplaySettings(_vipMemberDisplaySettings)
            dataSaver.saveString(
                "com.torlanix.brivanor.v2.memberzonedatasaver.memberzonesettings",
                ApiUrls.gson.toJson(_brivaNorSetting)
            )

            // This runs after the state fields are assigned, so memberHelper receives the VIP root
            // from this same emission.
            memberHelper.onVipDataLoaded(brivaNorState.vipMemberDataRoot)
            memberHelper.saveBarcode(_VipMemberData?.datum?.vipShopMemberCard)
            memberHelper.saveBarcodeType(_VipMemberData?.datum?.vipShopMemberCard)

            brivaNorState
        }

    }

    /**
     * For example, before getVipMemberSettings has emitted, crmMemberTierData is unset and this
     * returns false; a ReturnCode equal to API0003 also gives false.
     */
    fun hasValidCrmMemberTier(): Boolean {
        return UiHelper.isCrmEnabled() &&
            brivaNorState.crmMemberTierData?.Data != null &&
            ApiCode.API0003.name != brivaNorState.crmMemberTierData?.ReturnCode
    }

    /** Ends the member's session on the server, then asks the screen to refresh. */
    fun endSession() {
        // The job runs in viewModelScope, so it is cancelled when the view model is cleared.
        viewModelScope.launch { EndSessionJob(true, this@BrivaNorV2ViewModel).run() }
    }

    /**
     * Asks first whether the session is a phantom member: the fragment signs a phantom out to the
     * sign-in page, and fetches the zone's data for any other (fetchPhantomMemberWithContext).
     */
    fun fetchBrivaNorData() = fetchPhantomMember()

    fun fetchPhantomMemberWithContext(context: Context) {
        // The job object itself is the launch block, and it holds the context for as long as the
        // coroutine runs.
        viewModelScope.launch(block = FullCostGiftLoadJob(true, this, context))
    }

    /**
     * flatMapConcat finishes each inner flow before it takes the next upstream value, so each card
     * passes through the three stages in order.
     */
    internal fun toFullCostGiftFlow(
        source: Flow<CrmShopMemberCard>,
    ): Flow<FullCostGift> =
        source
            .flatMapConcat(BalanceStatusJob(this)::run)
            .flatMapConcat(BalanceAndStatusInfoCoroutine(this)::invoke)
            .flatMapConcat(TotalBalancePointCoroutine(this)::invoke)

    /**
     * The display-link promotion stage runs first, and its result is wrapped in
     * PromotionFlowMapper before being mapped to display links with the context.
     */
    internal fun toDisplayLinkFlow(
        source: Flow<BrivanorData>,
        context: Context,
    ) = PromotionFlowMapper(source.flatMapConcat(DisplayLinkPromotionCoroutine(this)::invoke), this)
        .flatMapConcat(VipDisplayLinkMapper(this, context)::getPromotionAndMapToDisplayLink)
}
