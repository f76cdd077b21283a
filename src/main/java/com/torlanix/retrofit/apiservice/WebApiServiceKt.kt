/*
 * Declares the member-facing endpoints for store location lookup, promo codes, adding to the cart
 * and cart pricing, VIP and CRM member data, gifts, loyalty points, order and shipping status, and
 * the referee record. Every method is a suspend function that returns Response, so callers check
 * isSuccessful and handle thrown I/O errors themselves. Requests come in several forms: form
 * POSTs, POSTs whose parameters (if any) sit only in the query string or path with no form body,
 * plain GETs, and one call that mixes a query parameter with a form field. Parameter names follow
 * each annotation exactly, for example ShopId in some calls and shopId in others.
 */
package com.torlanix.retrofit.apiservice

import com.torlanix.data.model.apiresponse.ReturnCode
import com.torlanix.data.model.cytero.DispatchCodeResponse
import com.torlanix.data.model.brivanor.CrmMemberTierData
import com.torlanix.data.model.brivanor.CrmShopMemberCard
import com.torlanix.data.model.brivanor.FullCostGift
import com.torlanix.data.model.brivanor.MemberTierCalculateDescription
import com.torlanix.data.model.brivanor.PhantomMember
import com.torlanix.data.model.brivanor.PresentStatus
import com.torlanix.data.model.brivanor.ShippingStatus
import com.torlanix.data.model.brivanor.TotalBalancePointReturnCode
import com.torlanix.data.model.brivanor.VIPMemberDisplaySettings
import com.torlanix.data.model.brivanor.VipMemberDataRoot
import com.torlanix.data.model.px.AddressBookRemove
import com.torlanix.data.model.px.AvailableRetailStoreLocation
import com.torlanix.data.model.px.MemberLocation
import com.torlanix.data.model.px.NearbyLocations
import com.torlanix.data.model.px.ShoppingPrice
import com.torlanix.data.model.px.TradesOrderStatus
import com.torlanix.data.model.referee.RefereeInsert
import com.torlanix.data.model.salepage.TelreMexByIds
import com.torlanix.data.model.salepage.SalePageRealTimeData
import com.torlanix.data.model.shoppingcart.PaymentInfoResponse
import com.torlanix.data.model.shoppingcart.ShoppingCartPreviewData

import retrofit2.Response
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface WebApiServiceKt {

    /**
     * Field names are capitalised here. Address, CurrentLocation and MemberLocationId drop out
     * when null, while ShopId and IsCheckDistance are always posted.
     */
    @FormUrlEncoded
    @POST("/webapi/LocationV2/ArrangeAvailableLocation")
    suspend fun arrangeAvailableLocation(
        @Field("Address") address: String?,
        @Field("ShopId") shopId: Int,
        @Field("CurrentLocation") currentLocation: Int?,
        @Field("MemberLocationId") memberLocationId: Long?,
        @Field("IsCheckDistance") isCheckDistance: Boolean
    ): Response<AvailableRetailStoreLocation>

    @POST("/WebApi/PromoCode/DispatchPromoCode?source=AndroidApp")
    suspend fun dispatchPromoCode(
        @Query("ShopId") shopId: Int,
        @Query("Code") promoCode: String?,
        @Query("GUID") GUID: String?,
        @Query("SupportVersion") supportVersion: Int,
        @Query("PromotionSupportVersion") promotionSupportVersion: Int
    ): Response<DispatchCodeResponse>

    /**
     * Posts to a path that ends in a slash. Both ids are Long. OptionalTypeId is always sent,
     * while a null OptionalTypeDef is omitted.
     */
    @FormUrlEncoded
    @POST("/webapi/ShoppingCartV4/InsertItem/")
    suspend fun getAddToShoppingCart(
        @Field("shopId") shopId: Int,
        @Field("salePageId") salePageId: Long,
        @Field("saleProductSKUId") saleProductSKUId: Long,
        @Field("qty") qty: Int,
        @Field("OptionalTypeDef") optionalTypeDef: String?,
        @Field("OptionalTypeId") optionalTypeId: Int
    ): Response<ReturnCode>

    /**
     * A POST whose shopId and appVer travel in the query string. The same PresentStatus type comes
     * back from the open-card and non-VIP open-card calls below.
     */
    @POST("/webapi/VipMember/GetBirthdayPresentStatus")
    suspend fun getBirthdayPresentStatus(
        @Query("shopId") shopId: Int,
        @Query("appVer") appVer: String?
    ): Response<PresentStatus>

    /**
     * The shopId path segment is the only input, and the POST sends no query or form data.
     */
    @POST("/webapi/CrmMember/GetCrmMemberTier/{shopId}")
    suspend fun getCrmMemberTier(
        @Path("shopId") shopId: Int
    ): Response<CrmMemberTierData>

    @POST("/WebAPI/CrmShopMemberCard/GetCrmShopMemberCardInfo/{shopId}")
    suspend fun getCrmShopMemberCardInfo(
        @Path("shopId") shopId: Int
    ): Response<CrmShopMemberCard>

    /**
     * This path has no leading slash, so it resolves under the base URL's own path.
     * GetNearbyLocations below does the same, while the other paths here start from the host root.
     */
    @GET("webapi/ShoppingCartV4/GetShoppingCartAmountPreview")
    suspend fun getCurrentShoppingPrice(
        @Query("ShopId") shopId: Int,
        @Query("ServiceType") serviceType: String?
    ): Response<ShoppingPrice>

    /**
     * Takes no arguments, so the POST sends neither query nor form data.
     */
    @POST("/webapi/MemberV2/IsPhantomMember")
    suspend fun getIsPhantomMember(): Response<PhantomMember>

    @GET("/WebApi/LoyaltyPoint/GetPoints")
    suspend fun getLoyaltyPoints(
        @Query("shopId") shopId: Int
    ): Response<TotalBalancePointReturnCode>

    /**
     * The Kotlin parameter isUseRetailStoreLocationApi is sent under the query name
     * isRetailStoreUse.
     */
    @GET("/webapi/MemberLocationV2/GetMemberLocationList")
    suspend fun getMemberLocationList(
        @Query("shopId") shopId: Int,
        @Query("isRetailStoreUse") isUseRetailStoreLocationApi: Boolean
    ): Response<MemberLocation>

    @POST("/webapi/VipMember/GetMemberPresentWithPurchase")
    suspend fun getMemberPresentWithPurchase(
        @Query("shopId") shopId: Int
    ): Response<FullCostGift>

    @GET("/webapi/Shop/GetMemberTierCalculateDescription")
    suspend fun getMemberTierCalculateDescription(
        @Query("shopId") shopId: Int
    ): Response<MemberTierCalculateDescription>

    /**
     * Latitude, Longitude and Address are omitted when null, while ShopId, TakeCount and
     * IsEnabledRetailStore are always posted.
     */
    @FormUrlEncoded
    @POST("webapi/LocationV2/GetNearbyLocations")
    suspend fun getNearbyLocationStore(
        @Field("ShopId") shopId: Int,
        @Field("Address") address: String?,
        @Field("IsEnabledRetailStore") isEnabledRetailStore: Boolean,
        @Field("TakeCount") takeCount: Int,
        @Field("Latitude") latitude: Double?,
        @Field("Longitude") longitude: Double?
    ): Response<NearbyLocations>

    @POST("/webapi/VipMember/GetNonVIPOpenCardPresentStatus")
    suspend fun getNonVIPOpenCardPresentStatus(
        @Query("shopId") shopId: Int,
        @Query("appVer") appVer: String?
    ): Response<PresentStatus>

    @POST("/webapi/VipMember/GetOpenCardPresentStatus")
    suspend fun getOpenCardPresentStatus(
        @Query("shopId") shopId: Int,
        @Query("appVer") appVer: String?
    ): Response<PresentStatus>

    /**
     * shopId is a nullable String here rather than the Int used elsewhere, so a null value drops
     * it from the query.
     */
    @GET("/webapi/PayProfile/PaymentInfo")
    suspend fun getPaymentInfo(
        @Query("shopId") shopId: String?,
        @Query("payProfile") payProfile: String?
    ): Response<PaymentInfoResponse>

    /**
     * All ids travel as a single query value that Retrofit URL-encodes. A null value leaves the
     * POST with no query at all.
     */
    @POST("/webapi/SalePage/GetSalepageDataByIds/")
    suspend fun getSalePageDataByIds(
        @Query("ids") ids: String?
    ): Response<TelreMexByIds>

    /**
     * The Int fills the single productId path segment, so the request carries no other parameters.
     */
    @POST("/webapi/SalePage/GetSalePageRealTimeData/{productId}")
    suspend fun getSalePageRealTimeData(
        @Path("productId") productId: Int
    ): Response<SalePageRealTimeData>

    @GET("/webapi/MemberTradesOrder/GetShippingStatusForUser")
    suspend fun getShippingStatusForUser(
        @Query("shopId") shopId: Int
    ): Response<ShippingStatus>

    @GET("/webapi/ShoppingCartV4/GetShoppingCartPreviewTypeMapping")
    suspend fun getShoppingCartPreviewTypeMapping(
        @Query("ShopId") shopId: Int
    ): Response<ShoppingCartPreviewData>

    @GET("/webapi/MemberTradesOrder/GetActiveOrders")
    suspend fun getTradesOrderStatus(
        @Query("shopId") shopId: Int
    ): Response<TradesOrderStatus>

    @GET("/webapi/Shop/GetVipMemberDisplaySettings/{shopId}")
    suspend fun getVIPMemberDisplaySettings(
        @Path("shopId") shopId: Int
    ): Response<VIPMemberDisplaySettings>

    /**
     * isBinding is non-null and is always posted as true or false beside shopId.
     */
    @FormUrlEncoded
    @POST("/webapi/VipMember/GetVipInfo")
    suspend fun getVipInfo(
        @Field("shopId") shopId: Int,
        @Field("isBinding") isBinding: Boolean
    ): Response<VipMemberDataRoot>

    /**
     * guid, empId and appRefereeSourceTypeDef are dropped when null, while shopId, locationId and
     * isRequireLogin always appear in the query.
     */
    @GET("/webapi/AppReferee/InsertAppReferee")
    suspend fun insertAppReferee(
        @Query("guid") guid: String?,
        @Query("shopId") shopId: Int,
        @Query("locationId") locationId: Int,
        @Query("empId") empId: Int?,
        @Query("isRequireLogin") isRequireLogin: Boolean,
        @Query("appRefereeSourceTypeDef") appRefereeSourceTypeDef: String?
    ): Response<RefereeInsert>

    @FormUrlEncoded
    @POST("/webapi/MemberLocationV2/RemoveMemberLocation")
    suspend fun removeMemberLocation(
        @Query("shopId") shopId: Int,
        @Field("MemberLocationId") memberLocationId: Long
    ): Response<AddressBookRemove>
}
