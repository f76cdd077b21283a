/*
 * Routes the app's REST calls through one Kotlin object: each suspend method forwards its
 * arguments to one of four Retrofit service fields and returns that service's Response. The two
 * promotion methods at the end are the exception and return the unwrapped body through UiHelper.
 * The service fields are shared mutable state that other code must assign before any call. Each
 * method reads its field with a safe call, so while that field is still null the method returns
 * null and sends no request. Beyond plain forwarding, a few methods supply fixed arguments, turn a
 * null into an empty string, or pass arguments in a different order than they are declared here;
 * none of them catches errors thrown by a service.
 */
package app.api.client

import com.apollographql.apollo.ApolloClient
import app.theme.UiHelper
import com.torlanix.data.model.category.ShopCategoryList
import com.torlanix.data.model.cytero.DispatchCodeResponse
import com.torlanix.data.model.login.LoginReturnCode
import com.torlanix.data.model.login.LoginThirdPartyReturnCode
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
import com.torlanix.data.model.newo2o.CityAreaListRoot
import com.torlanix.data.model.newo2o.LocationListByCityRoot
import com.torlanix.data.model.newo2o.LocationListBySearch
import com.torlanix.data.model.newo2o.LocationListRoot
import com.torlanix.data.model.php.PhpCouponList
import com.torlanix.data.model.promotion.PromotionAdditionalInfoResponse
import com.torlanix.data.model.promotion.PromotionTabResponse
import com.torlanix.data.model.promotion.discount.PromotionDiscount
import com.torlanix.data.model.px.AddressBookRemove
import com.torlanix.data.model.px.AvailableRetailStoreLocation
import com.torlanix.data.model.px.MemberLocation
import com.torlanix.data.model.px.NearbyLocations
import com.torlanix.data.model.px.ShoppingPrice
import com.torlanix.data.model.px.TradesOrderStatus
import com.torlanix.data.model.referee.RefereeInsert
import com.torlanix.data.model.salepage.TelreMexByIds
import com.torlanix.data.model.salepage.SalePageRealTimeData
import com.torlanix.data.model.salepagev2info.SalePageV2Info
import com.torlanix.data.model.shoppingcart.PaymentInfoResponse
import com.torlanix.data.model.shoppingcart.ShoppingCartPreviewData
import com.torlanix.retrofit.apiservice.Api2Service
import com.torlanix.retrofit.apiservice.CdnServiceKt
import com.torlanix.retrofit.apiservice.LoginApiService
import com.torlanix.retrofit.apiservice.WebApiServiceKt
import retrofit2.Response

object TorlaNixApiClientCoroutines {

    /**
     * The four GraphQL clients, read by queryCoroutine and queryCdnCoroutine; the alternate pair
     * serves while the API config's debug flag is on.
     */
    @JvmField
    var apiClient: ApolloClient? = null

    @JvmField
    var cdnApiClient: ApolloClient? = null

    @JvmField
    var alternateApiClient: ApolloClient? = null

    @JvmField
    var alternateCdnApiClient: ApolloClient? = null

    /**
     * Carries most of the member, cart, order, store-location, loyalty and promotion-code
     * requests; each of those methods returns null while this field is unassigned.
     */
    @JvmField
    var webApiService: WebApiServiceKt? = null

    /**
     * Serves the sale-page info, category, promotion, store-location, custom-link and setting-list
     * lookups.
     */
    @JvmField
    var cdnService: CdnServiceKt? = null

    /**
     * Used by every login, third-party status, verification-code, registration, password-reset,
     * keep-alive and logout method.
     */
    @JvmField
    var loginApiService: LoginApiService? = null

    /**
     * Read only by getMyCoupon.
     */
    @JvmField
    var api2Service: Api2Service? = null

    /**
     * ids arrives as a single nullable String and is passed through unchanged, so this method does
     * no splitting or joining of several ids.
     */
    suspend fun getSalePageHistoryData(ids: String?): Response<TelreMexByIds>? {
        return webApiService?.getSalePageDataByIds(ids)
    }

    suspend fun getSalePageRealTimeData(salePageId: Int): Response<SalePageRealTimeData>? {
        return webApiService?.getSalePageRealTimeData(salePageId)
    }

    suspend fun getSalePageV2Info(shopId: Int, ordering: String?, languageId: Int, languageCode: String?): Response<SalePageV2Info>? {
        // The fifth argument is fixed to true, so callers of this wrapper cannot choose it; the
        // other four keep their declared order.
        return cdnService?.getSalePageV2Info(shopId, ordering, languageId, languageCode, true)
    }

    suspend fun getShippingStatusForUser(memberId: Int): Response<ShippingStatus>? {
        return webApiService?.getShippingStatusForUser(memberId)
    }

    suspend fun getShopCategoryList(shopId: Int): Response<ShopCategoryList>? {
        return cdnService?.getShopCategoryList(shopId)
    }

    suspend fun getShopPromotionDiscountList(
        shopId: Int,
        sellerId: Int,
        q: String?,
        pageIndex: Int,
        limit: Int,
        filter: String?,
        sort: String?,
        sellerProdCatId: Int?
    ): Response<PromotionDiscount>? {
        // The last argument is fixed to "list", the same value getPromotionAdditionalInfo
        // supplies. A null sellerProdCatId is forwarded as null.
        return cdnService?.getShopPromotionDiscountList(shopId, sellerId, q, pageIndex, limit, filter, sort, sellerProdCatId, "list")
    }

    suspend fun getShoppingCartPreviewData(shopId: Int): Response<ShoppingCartPreviewData>? {
        // The service method called is getShoppingCartPreviewTypeMapping, not one named after this
        // wrapper.
        return webApiService?.getShoppingCartPreviewTypeMapping(shopId)
    }

    suspend fun getThirdpartyMemberRegisterStatusWithToken(
        thirdPartyType: Int,
        thirdPartyToken: String?,
        thirdPartyUserId: String?,
        source: String?,
        additionalData: String?
    ): Response<LoginThirdPartyReturnCode>? {
        // Calls the Kt-suffixed service method with all five arguments in declared order.
        return loginApiService?.getThirdpartyMemberRegisterStatusWithTokenKt(thirdPartyType, thirdPartyToken, thirdPartyUserId, source, additionalData)
    }

    suspend fun getTradesOrderStatus(tradesId: Int): Response<TradesOrderStatus>? {
        return webApiService?.getTradesOrderStatus(tradesId)
    }

    suspend fun getVIPMemberDisplaySettings(shopId: Int): Response<VIPMemberDisplaySettings>? {
        return webApiService?.getVIPMemberDisplaySettings(shopId)
    }

    suspend fun getVipInfo(shopId: Int, showProfile: Boolean): Response<VipMemberDataRoot>? {
        return webApiService?.getVipInfo(shopId, showProfile)
    }

    /**
     * Unlike getVIPMemberDisplaySettings and getVipInfo, which use webApiService, this VIP lookup
     * goes through cdnService.
     */
    suspend fun getVipMemberCustomLinkSettings(shopId: Int): Response<VipMemberDisplayLink>? {
        return cdnService?.getVipMemberCustomLinkSettings(shopId)
    }

    suspend fun insertAppReferee(
        code: String?,
        shopId: Int,
        platformId: Int,
        udid: Int?,
        isFirstDownload: Boolean,
        appsFlyerData: String?
    ): Response<RefereeInsert>? {
        // udid and appsFlyerData may be null; nothing here checks them or fills in defaults.
        return webApiService?.insertAppReferee(code, shopId, platformId, udid, isFirstDownload, appsFlyerData)
    }

    suspend fun keepSessionAlive(): Response<LoginReturnCode>? {
        // No argument or field of this object identifies the session being kept alive.
        return loginApiService?.keepSessionAlive()
    }

    suspend fun loginFacebookMember(
        accessToken: String?,
        shopId: Int,
        platformId: String?,
        facebookUserId: String?,
        appVersion: String?,
        gender: Int?,
        locationId: Int?,
        deviceToken: String?,
        referrerId: String?
    ): Response<LoginReturnCode>? {
        return loginApiService?.loginFacebookMember(accessToken, shopId, platformId, facebookUserId, appVersion, gender, locationId, deviceToken, referrerId)
    }

    suspend fun loginTorlaNixMember(
        countryCode: String?, phoneRegionId: Int, cellPhone: String?, password: String?, countryId: Int,
        deviceId: String?, deviceType: String?, appVersionName: String?, recaptchaToken: String?,
        locationId: Int?, locationEmployeeId: Int?, clickTimeText: String?, bindingLink: String?
    ): Response<LoginReturnCode>? {
        // countryId is passed before password, the reverse of this method's parameter list, while
        // the other eleven arguments keep their declared order. Because both lists are positional,
        // any change to either order must be checked against the service signature.
        return loginApiService?.loginTorlaNixMember(countryCode, phoneRegionId, cellPhone, countryId, password, deviceId, deviceType, appVersionName, recaptchaToken, locationId, locationEmployeeId, clickTimeText, bindingLink)
    }

    suspend fun loginThirdpartyMember(
        thirdPartyToken: String?,
        thirdPartyType: Int,
        accountType: String?,
        nickname: String?,
        accessToken: String?,
        expiresIn: Int?,
        refreshExpiresIn: Int?,
        deviceToken: String?,
        extraInfo: String?
    ): Response<LoginReturnCode>? {
        return loginApiService?.loginThirdpartyMember(thirdPartyToken, thirdPartyType, accountType, nickname, accessToken, expiresIn, refreshExpiresIn, deviceToken, extraInfo)
    }

    suspend fun postArrangeAvailableLocation(locationType: String?, locationId: Int?, memberId: Int, shopId: Long?, isPublic: Boolean): Response<AvailableRetailStoreLocation>? {
        // A null locationType becomes an empty string, so the service is never handed null for
        // this argument. For example, postArrangeAvailableLocation(null, 5, 7, null, true) sends
        // ("", 7, 5, null, true).
        val safeLocationType = locationType ?: ""
        // memberId is moved ahead of locationId here. shopId stays a nullable Long, whereas other
        // methods take it as an Int.
        return webApiService?.arrangeAvailableLocation(safeLocationType, memberId, locationId, shopId, isPublic)
    }

    suspend fun postNearbyLocations(shopId: Int, location: String?, isCommercialAvailable: Boolean, getAvailableFilter: Int, lat: Double?, lon: Double?): Response<NearbyLocations>? {
        // lat and lon may be null and are passed as given; no fallback position is supplied.
        return webApiService?.getNearbyLocationStore(shopId, location, isCommercialAvailable, getAvailableFilter, lat, lon)
    }

    suspend fun removeAddressBook(shopId: Int, addressId: Long): Response<AddressBookRemove>? {
        // The address-book methods map onto the service's member-location calls: this one onto
        // removeMemberLocation, and getAddressBooks onto getMemberLocationList.
        return webApiService?.removeMemberLocation(shopId, addressId)
    }

    suspend fun sessionLogout(): Response<String>? {
        // The service's logout always receives the fixed "text/html" argument, and its reply is
        // typed as a raw String rather than a model.
        return loginApiService?.logout("text/html")
    }

    suspend fun checkIsPhantomNumber(): Response<PhantomMember>? {
        return webApiService?.getIsPhantomMember()
    }

    suspend fun confirmFacebookMemberVerifyCode(
        acctAreaNo: String?, acctRegionNo: Int, cellPhone: String?, clientId: Int, verifyCode: String?, accessToken: String?,
        os: String?, deviceType: String?, versionName: String?, recaptchaRequire: Boolean,
        locId2: Int?, locEmpId2: Int?, clickTimeText: String?, itemLink: String?
    ): Response<LoginReturnCode>? {
        // verifyCode precedes accessToken here, while confirmThirdpartyMemberVerifyCode declares
        // and passes them the other way round; each method forwards them in its own declared
        // order.
        return loginApiService?.confirmFacebookMemberVerifyCode(acctAreaNo, acctRegionNo, cellPhone, clientId, verifyCode, accessToken, os, deviceType, versionName, recaptchaRequire, locId2, locEmpId2, clickTimeText, itemLink)
    }

    suspend fun confirmTorlaNixMemberVerifyCode(
        acctAreaNo: String?, acctRegionNo: Int, cellPhone: String?, clientId: Int, verifyCode: String?, verifyType: String?,
        os: String?, deviceType: String?, recaptchaToken: String?
    ): Response<LoginReturnCode>? {
        // Unlike the Facebook and third-party variants, this one takes verifyType and
        // recaptchaToken and has no location, employee or link arguments.
        return loginApiService?.confirmTorlaNixMemberVerifyCode(acctAreaNo, acctRegionNo, cellPhone, clientId, verifyCode, verifyType, os, deviceType, recaptchaToken)
    }

    suspend fun confirmThirdpartyMemberVerifyCode(
        acctAreaNo: String?, acctRegionNo: Int, cellPhone: String?, clientId: Int, accessToken: String?, verifyCode: String?,
        os: String?, deviceType: String?, versionName: String?, recaptchaRequire: Boolean,
        locId2: Int?, locEmpId2: Int?, clickTimeText: String?, itemLink: String?
    ): Response<LoginReturnCode>? {
        return loginApiService?.confirmThirdpartyMemberVerifyCode(acctAreaNo, acctRegionNo, cellPhone, clientId, accessToken, verifyCode, os, deviceType, versionName, recaptchaRequire, locId2, locEmpId2, clickTimeText, itemLink)
    }

    suspend fun dispatchPromoCode(
        shopId: Int,
        externalId: String?,
        promoCode: String?,
        campaignId: Int,
        userId: Int
    ): Response<DispatchCodeResponse>? {
        return webApiService?.dispatchPromoCode(shopId, externalId, promoCode, campaignId, userId)
    }

    suspend fun finishTorlaNixMemberRegister(
        machineCode: String?,
        shopId: Int,
        hashedPassword: String?,
        accountType: String?,
        platformType: Int,
        firstName: String?,
        lastName: String?,
        phoneNumber: String?,
        optIn: Boolean,
        gender: Int?,
        locationId: Int?,
        appVersion: String?,
        referrerId: String?
    ): Response<LoginReturnCode>? {
        // As in loginTorlaNixMember, platformType is passed before accountType, which is the reverse
        // of this method's parameter order.
        return loginApiService?.finishTorlaNixMemberRegister(machineCode, shopId, hashedPassword, platformType, accountType, firstName, lastName, phoneNumber, optIn, gender, locationId, appVersion, referrerId)
    }

    suspend fun finishTorlaNixMemberResetPassword(
        token: String?,
        shopId: Int,
        password: String?,
        accountType: String?,
        platformType: Int,
        firstName: String?,
        lastName: String?,
        phoneNumber: String?,
        gender: Int?,
        locationId: Int?,
        appVersion: String?,
        verifyCode: String?
    ): Response<LoginReturnCode>? {
        // Unlike finishTorlaNixMemberRegister, this method passes accountType before platformType,
        // matching its own parameter order, and calls the Kt-suffixed service method.
        return loginApiService?.finishTorlaNixMemberResetPasswordKt(token, shopId, password, accountType, platformType, firstName, lastName, phoneNumber, gender, locationId, appVersion, verifyCode)
    }

    suspend fun getAddressBooks(shopId: Int): Response<MemberLocation>? {
        // The second argument is fixed to false, so callers of this wrapper cannot set it to true.
        return webApiService?.getMemberLocationList(shopId, false)
    }

    suspend fun getBirthdayPresentStatus(memberId: Int, platform: String?): Response<PresentStatus>? {
        // platform may be null and is forwarded unchanged. getNonVIPOpenCardPresentStatus and
        // getOpenCardPresentStatus take the same two arguments and return the same PresentStatus
        // type.
        return webApiService?.getBirthdayPresentStatus(memberId, platform)
    }

    suspend fun getCityAreaList(shopId: Int, isOimoShop: Boolean?): Response<CityAreaListRoot>? {
        // The nullable isOimoShop flag is passed through as is, here and in the three
        // getLocationList methods below.
        return cdnService?.getCityAreaList(shopId, isOimoShop)
    }

    suspend fun getCrmMemberTier(shopId: Int): Response<CrmMemberTierData>? {
        return webApiService?.getCrmMemberTier(shopId)
    }

    suspend fun getCrmShopMemberCardInfo(shopId: Int): Response<CrmShopMemberCard>? {
        return webApiService?.getCrmShopMemberCardInfo(shopId)
    }

    suspend fun getCurrentShoppingPrice(shopId: Int, pluId: String?): Response<ShoppingPrice>? {
        return webApiService?.getCurrentShoppingPrice(shopId, pluId)
    }

    suspend fun getLocationList(shopId: Int, lat: Double?, lon: Double?, isOimoShop: Boolean?): Response<LocationListRoot>? {
        return cdnService?.getLocationList(shopId, lat, lon, isOimoShop)
    }

    suspend fun getLocationListByArea(shopId: Int, cityId: Int, districtId: Int, page: Int, isOimoShop: Boolean?): Response<LocationListByCityRoot>? {
        return cdnService?.getLocationListByArea(shopId, cityId, districtId, page, isOimoShop)
    }

    suspend fun getLocationListBySearch(shopId: Int, keyword: String?, page: Int, perPage: Int, isOimoShop: Boolean?): Response<LocationListBySearch>? {
        // page and perPage are not checked, so zero or negative values reach the service
        // unchanged.
        return cdnService?.getLocationListBySearch(shopId, keyword, page, perPage, isOimoShop)
    }

    suspend fun getLoyaltyPoints(shopId: Int): Response<TotalBalancePointReturnCode>? {
        return webApiService?.getLoyaltyPoints(shopId)
    }

    suspend fun getMemberPresentWithPurchase(shopId: Int): Response<FullCostGift>? {
        return webApiService?.getMemberPresentWithPurchase(shopId)
    }

    suspend fun getMemberTierCalculateDescription(shopId: Int): Response<MemberTierCalculateDescription>? {
        return webApiService?.getMemberTierCalculateDescription(shopId)
    }

    suspend fun getBrivaNorSettingList(shopId: Int): Response<BrivanorSettingListReturnCode>? {
        return cdnService?.getBrivaNorSettingList(shopId)
    }

    suspend fun getMyCoupon(shopId: Int): Response<PhpCouponList>? {
        // This is the only method that goes through api2Service, so it returns null whenever that
        // field is unassigned, even when the other services are set.
        return api2Service?.getMyCoupon(shopId)
    }

    suspend fun getNonVIPOpenCardPresentStatus(memberId: Int, platform: String?): Response<PresentStatus>? {
        return webApiService?.getNonVIPOpenCardPresentStatus(memberId, platform)
    }

    suspend fun getOpenCardPresentStatus(memberId: Int, platform: String?): Response<PresentStatus>? {
        return webApiService?.getOpenCardPresentStatus(memberId, platform)
    }

    suspend fun getPaymentInfo(externalId: String?, promoCode: String?): Response<PaymentInfoResponse>? {
        return webApiService?.getPaymentInfo(externalId, promoCode)
    }

    suspend fun getPromotionAdditionalInfo(shopId: Int, filterByShopId: Int): PromotionAdditionalInfoResponse? {
        // The third argument is fixed to "list", as in getShopPromotionDiscountList.
        val response: Response<PromotionAdditionalInfoResponse>? = cdnService?.getPromotionAdditionalInfo(shopId, filterByShopId, "list")
        // Unlike most methods here, this returns the body instead of the Response. The Response,
        // which is null when cdnService is unassigned, goes to UiHelper.getResponseBody, and its
        // result is returned as is, so callers never see a status code or headers.
        return UiHelper.getResponseBody(response)
    }

    suspend fun getPromotionTabList(shopId: Int): PromotionTabResponse? {
        val response: Response<PromotionTabResponse>? = cdnService?.getPromotionTabList(shopId)
        // Uses the same unwrapping as getPromotionAdditionalInfo, so an error reply or an
        // unassigned cdnService reaches the caller only through what UiHelper.getResponseBody
        // returns for it.
        return UiHelper.getResponseBody(response)
    }
}
