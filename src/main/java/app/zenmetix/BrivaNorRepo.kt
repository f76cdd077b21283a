/*
 * Exposes member-zone requests to callers, either as raw Retrofit responses or as cold Flows.
 * getPhantomMember and endSession run their request at once and return the nullable Response.
 * Every other method returns a Flow whose request runs only when the Flow is collected, and runs
 * again on each new collection. Some of these Flows call TorlaNixApiClientCoroutines directly. The
 * rest hand the collector to a fetch object built from the method's arguments. The class holds no
 * fields, so calls share no state and can come in any order.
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
import app.api.client.TorlaNixApiClientCoroutines
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import retrofit2.Response

/**
 * Repository for member-zone data; each call goes to TorlaNixApiClientCoroutines with its arguments
 * unchanged, and nothing is cached or retried here.
 */
class BrivaNorRepo: BrivaNorService {
    /**
     * This call performs the request before returning, so the caller must handle both a null
     * result and a non-success status, for example by checking isSuccessful.
     */
    override suspend fun getPhantomMember(): Response<PhantomMember>? {
        return TorlaNixApiClientCoroutines.checkIsPhantomNumber()
    }

    override suspend fun endSession(): Response<String>? {
        return TorlaNixApiClientCoroutines.sessionLogout()
    }

    override suspend fun getMemberPromotionDiscount(brandId: Int,
                                                    shopId: Int,
                                                    countryCode: String,
                                                    pageNumber: Int,
                                                    pageSize: Int,
                                                    languageTag: String,
                                                    sign: String,
                                                    counterId: Int?
    ): Flow<PromotionDiscount> {
        // Inside flow the receiver is the FlowCollector, so this builds the fetch object with all
        // eight arguments and invokes it with the collector. That object decides what is emitted
        // and how many times. A null counterId is passed through as is.
        return flow { ShopPromotionDiscountFetch(brandId, shopId, countryCode, pageNumber, pageSize, languageTag, sign, counterId)(this) }
    }

    override suspend fun getBirthdayPresentStatus(shopId: Int, version: String): Flow<PresentStatus> {
        return flow {
            // In Retrofit, body() is null for a non-2xx response. So a null Response, an error
            // status or an empty body all end the Flow with zero emissions and no error.
            // Exceptions thrown by the call itself still reach the collector.
            TorlaNixApiClientCoroutines.getBirthdayPresentStatus(shopId, version)?.body()?.let {
                emit(it)
            }
        }
    }

    override suspend fun getCrmMemberTier(shopId: Int): Flow<CrmMemberTierData> {
        return flow {
            // Same null handling as the birthday lookup: at most one value is emitted, and a
            // failed request leaves the Flow empty.
            TorlaNixApiClientCoroutines.getCrmMemberTier(shopId)?.body()?.let {
                emit(it)
            }
        }
    }

    override suspend fun getCrmShopMemberCardInfo(shopId: Int): Flow<CrmShopMemberCard> {
        return flow {
            TorlaNixApiClientCoroutines.getCrmShopMemberCardInfo(shopId)?.body()?.let {
                emit(it)
            }
        }
    }

    override suspend fun getLoyaltyPoints(shopId: Int): Flow<TotalBalancePointReturnCode> {
        return flow {
            TorlaNixApiClientCoroutines.getLoyaltyPoints(shopId)?.body()?.let {
                emit(it)
            }
        }
    }

    override suspend fun getMemberPresentWithPurchase(shopId: Int): Flow<FullCostGift> {
        return flow {
            TorlaNixApiClientCoroutines.getMemberPresentWithPurchase(shopId)?.body()?.let {
                emit(it)
            }
        }
    }

    override suspend fun getMemberTierCalculateDescription(shopId: Int): Flow<MemberTierCalculateDescription> {
        return flow {
            TorlaNixApiClientCoroutines.getMemberTierCalculateDescription(shopId)?.body()?.let {
                emit(it)
            }
        }
    }

    override suspend fun getBrivaNorSettingList(shopId: Int): Flow<BrivanorSettingListReturnCode> {
        return flow {
            TorlaNixApiClientCoroutines.getBrivaNorSettingList(shopId)?.body()?.let {
                emit(it)
            }
        }
    }

    override suspend fun getNonVIPOpenCardPresentStatus(shopId: Int, version: String): Flow<PresentStatus> {
        // This returns the same PresentStatus type as getBirthdayPresentStatus but goes through
        // its own fetch object instead of the client, so a change to the birthday path does not
        // affect it.
        return flow { NonVipPresentStatusFetch(shopId, version)(this) }
    }

    override suspend fun getOpenCardPresentStatus(shopId: Int, version: String): Flow<PresentStatus> {
        return flow { OpenCardPresentStatusFetch(shopId, version)(this) }
    }

    override suspend fun getShippingStatusForUser(shopId: Int): Flow<ShippingStatus> {
        // A new fetch object is built inside the flow block, so each collection starts from a
        // fresh instance and nothing carries over between collectors.
        return flow { ShippingStatusFetch(shopId)(this) }
    }

    override suspend fun getVIPMemberDisplaySettings(shopId: Int): Flow<VIPMemberDisplaySettings> {
        return flow { VipDisplaySettingsFetch(shopId)(this) }
    }

    /**
     * isBinding is handed to VipInfoFetch, which decides how it affects the request.
     */
    override suspend fun getVipInfo(shopId: Int, isBinding: Boolean): Flow<VipMemberDataRoot> {
        return flow { VipInfoFetch(shopId, isBinding)(this) }
    }

    override suspend fun getVipMemberCustomLinkSettings(shopId: Int): Flow<VipMemberDisplayLink> {
        // This follows the same collector-passing pattern as the other fetch-object methods: no
        // request is made until the returned Flow is collected.
        return flow { VipCustomLinkFetch(shopId)(this) }
    }
}
