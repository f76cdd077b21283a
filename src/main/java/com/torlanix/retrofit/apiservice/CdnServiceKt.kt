/*
 * Declares the Retrofit endpoints the app uses to read shop content: store locations by area, by
 * coordinates or by search text, sidebar settings, promotion prompts and tabs, sale page details,
 * categories, discount lists and VIP link settings. Every method is a GET and a suspend function
 * that returns Response, so an HTTP error status comes back as a Response whose isSuccessful is
 * false, while a network or conversion failure is thrown from the coroutine. Nullable query
 * arguments are left out of the URL when null, so callers can leave optional filters unset. The
 * interface holds no state.
 */
package com.torlanix.retrofit.apiservice

import com.torlanix.data.model.category.ShopCategoryList
import com.torlanix.data.model.brivanor.BrivanorSettingListReturnCode
import com.torlanix.data.model.brivanor.VipMemberDisplayLink
import com.torlanix.data.model.newo2o.CityAreaListRoot
import com.torlanix.data.model.newo2o.LocationListByCityRoot
import com.torlanix.data.model.newo2o.LocationListBySearch
import com.torlanix.data.model.newo2o.LocationListRoot
import com.torlanix.data.model.promotion.PromotionAdditionalInfoResponse
import com.torlanix.data.model.promotion.PromotionTabResponse
import com.torlanix.data.model.promotion.discount.PromotionDiscount
import com.torlanix.data.model.salepagev2info.SalePageV2Info

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Retrofit builds the implementation at runtime, and the base URL of the Retrofit instance that
 * creates it sets the host for every call.
 */
interface CdnServiceKt {

    @GET("/webapi/LocationV2/GetCityAreaList")
    suspend fun getCityAreaList(
        @Query("shopId") shopId: Int,
        @Query("isEnableRetailStore") isEnableRetailStore: Boolean?
    ): Response<CityAreaListRoot>

    /**
     * When lat and lon are both null, the query carries only shopId and any isEnableRetailStore
     * value. Passing only one coordinate sends only that one.
     */
    @GET("/webapi/LocationV2/GetLocationList")
    suspend fun getLocationList(
        @Query("shopId") shopId: Int,
        @Query("lat") lat: Double?,
        @Query("lon") lon: Double?,
        @Query("isEnableRetailStore") isEnableRetailStore: Boolean?
    ): Response<LocationListRoot>

    @GET("/webapi/LocationV2/GetLocationListByArea")
    suspend fun getLocationListByArea(
        @Query("shopId") shopId: Int,
        @Query("areaId") areaId: Int,
        @Query("startIndex") startIndex: Int,
        @Query("maxCount") maxCount: Int,
        @Query("isEnableRetailStore") isEnableRetailStore: Boolean?
    ): Response<LocationListByCityRoot>

    /**
     * Retrofit URL-encodes searchKey, so spaces and non-ASCII text can be passed as typed. A null
     * key drops the parameter, but startIndex and maxCount are always sent.
     */
    @GET("/webapi/LocationV2/QueryLocationList")
    suspend fun getLocationListBySearch(
        @Query("shopId") shopId: Int,
        @Query("searchKey") searchKey: String?,
        @Query("startIndex") startIndex: Int,
        @Query("maxCount") maxCount: Int,
        @Query("isEnableRetailStore") isEnableRetailStore: Boolean?
    ): Response<LocationListBySearch>

    @GET("/webapi/Sidebar/GetSettingList/{shopId}")
    suspend fun getBrivaNorSettingList(
        @Path("shopId") shopId: Int
    ): Response<BrivanorSettingListReturnCode>

    /**
     * This path has no leading slash, and neither do the two other promotion paths below. These
     * three resolve against the base URL's own path, while the slash-prefixed paths resolve from
     * the host root. A base URL that has a path segment therefore changes where only these three
     * calls go.
     */
    @GET("webapi/PromotionEngine/GetPrompt/{shopId}/{promotionId}")
    suspend fun getPromotionAdditionalInfo(
        @Path("shopId") shopId: Int,
        @Path("promotionId") promotionId: Int,
        @Query("promptType") promptType: String?
    ): Response<PromotionAdditionalInfoResponse>

    @GET("WebAPI/PromotionEngine/GetListDisplaySettings/{shopId}")
    suspend fun getPromotionTabList(
        @Path("shopId") shopId: Int
    ): Response<PromotionTabResponse>

    /**
     * All three path values are required. Retrofit throws when it builds the request with a null
     * salePageId. It also percent-encodes the value, so a slash inside it stays within one
     * segment.
     */
    @GET("/webapi/SalePageV2/GetSalePageV2Info/{shopId}/{salePageId}/{supportVersion}")
    suspend fun getSalePageV2Info(
        @Path("shopId") shopId: Int,
        @Path("salePageId") salePageId: String?,
        @Path("supportVersion") supportVersion: Int,
        @Query("source") source: String?,
        @Query("hasShow2LevelAllImageList") hasShow2LevelAllImageList: Boolean
    ): Response<SalePageV2Info>

    @GET("/webapi/Shop/GetShopCategoryListV2/{shopId}")
    suspend fun getShopCategoryList(
        @Path("shopId") shopId: Int
    ): Response<ShopCategoryList>

    /**
     * Most filters here are optional and are omitted when null, including crmShopMemberCardId.
     * supportVersion, startIndex and maxCount are non-null and always appear.
     */
    @GET("WebAPI/PromotionV2/GetList/{shopId}/{supportVersion}")
    suspend fun getShopPromotionDiscountList(
        @Path("shopId") shopId: Int,
        @Path("supportVersion") supportVersion: Int,
        @Query("orderBy") orderBy: String?,
        @Query("startIndex") startIndex: Int,
        @Query("maxCount") maxCount: Int,
        @Query("typeDef") typeDef: String?,
        @Query("source") source: String?,
        @Query("crmShopMemberCardId") crmShopMemberCardId: Int?,
        @Query("from") from: String?
    ): Response<PromotionDiscount>

    @GET("/webapi/VIPMember/GetVipMemberCustomLinkSettings")
    suspend fun getVipMemberCustomLinkSettings(
        @Query("shopId") shopId: Int
    ): Response<VipMemberDisplayLink>
}
