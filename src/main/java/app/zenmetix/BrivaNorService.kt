/*
 * Declares the suspend network calls for member features, mostly keyed by shop id, each returning
 * a Flow of a brivanor or promotion model or a nullable raw Response. The interface holds no
 * state. The three present-status calls also take a version string.
 */
package app.zenmetix

import com.torlanix.data.model.brivanor.CrmMemberTierData
import com.torlanix.data.model.brivanor.CrmShopMemberCard
import com.torlanix.data.model.brivanor.FullCostGift
import com.torlanix.data.model.brivanor.MemberTierCalculateDescription
import com.torlanix.data.model.brivanor.BrivanorSettingListReturnCode
import com.torlanix.data.model.brivanor.PhantomMember
import com.torlanix.data.model.brivanor.PresentStatus
import com.torlanix.data.model.brivanor.ShippingStatus
import com.torlanix.data.model.brivanor.TotalBalancePointReturnCode
import com.torlanix.data.model.brivanor.VIPMemberDisplaySettings
import com.torlanix.data.model.brivanor.VipMemberDataRoot
import com.torlanix.data.model.brivanor.VipMemberDisplayLink
import com.torlanix.data.model.promotion.discount.PromotionDiscount
import kotlinx.coroutines.flow.Flow
import retrofit2.Response

/**
 * Most calls return a Flow, but getPhantomMember and endSession return a raw Response
 * that callers must check themselves.
 */
interface BrivaNorService {

    suspend fun getVipInfo(shopId: Int, isBinding: Boolean): Flow<VipMemberDataRoot>

    suspend fun getVipMemberCustomLinkSettings(shopId: Int): Flow<VipMemberDisplayLink>

    /**
     * SetCardDataAndMapToCrm calls a method of this name with AppConfig.shopId, and only after its
     * three present statuses have combined and CRM is enabled.
     */
    suspend fun getCrmShopMemberCardInfo(
        shopId: Int
    ): Flow<CrmShopMemberCard>

    suspend fun getCrmMemberTier(shopId: Int): Flow<CrmMemberTierData>

    suspend fun getVIPMemberDisplaySettings(
        shopId: Int
    ): Flow<VIPMemberDisplaySettings>

    suspend fun getLoyaltyPoints(shopId: Int): Flow<TotalBalancePointReturnCode>

    suspend fun getShippingStatusForUser(
        shopId: Int
    ): Flow<ShippingStatus>

    suspend fun getMemberPresentWithPurchase(
        shopId: Int
    ): Flow<FullCostGift>

    /**
     * This call and the next two share one signature. SetCardDataAndMapToCrm calls methods with
     * these names, passing AppConfig.shopId and AppConfig.versionName, and may replace any of them
     * with an empty PresentStatus.
     */
    suspend fun getNonVIPOpenCardPresentStatus(
        shopId: Int,
        version: String
    ): Flow<PresentStatus>

    suspend fun getOpenCardPresentStatus(
        shopId: Int,
        version: String
    ): Flow<PresentStatus>

    suspend fun getBirthdayPresentStatus(
        shopId: Int,
        version: String
    ): Flow<PresentStatus>

    /**
     * Because the return type is nullable, a caller has to handle a null result as well as an
     * unsuccessful Response.
     */
    suspend fun getPhantomMember(): Response<PhantomMember>?

    suspend fun getBrivaNorSettingList(
        shopId: Int
    ): Flow<BrivanorSettingListReturnCode>

    /**
     * As with getPhantomMember, null is possible here in addition to an error Response, so both
     * need a check.
     */
    suspend fun endSession(): Response<String>?

    /**
     * couponId is nullable; the other arguments are required.
     */
    suspend fun getMemberPromotionDiscount(
        shopId: Int, itemCondition: Int, listType: String,
        count: Int, cartItemCount: Int, activityGroupCode: String,
        campaignName: String, couponId: Int?
    ): Flow<PromotionDiscount>

    suspend fun getMemberTierCalculateDescription(
        shopId: Int
    ): Flow<MemberTierCalculateDescription>
}
