/*
 * Declares the Retrofit calls that a shopping cart flow makes against /webapi endpoints. These
 * cover pricing the cart, adding items, applying promotions and promo codes, fetching add-on
 * offers and pickup locations, and starting payment or order submission. Form-encoded POSTs carry
 * the cart or request as one string field, while the promotion-info and promo-code calls send a
 * typed body. Rx methods return Flowable streams, and the suspend methods return a Response so
 * callers check the HTTP status themselves.
 */
package com.torlanix.retrofit.shoppingcart

import app.apiclient.annotation.Timeout
import com.torlanix.data.model.apiresponse.ReturnCode
import com.torlanix.data.model.shoppingcart.buyextra.BuyExtra
import com.torlanix.data.model.promotion.v3.PromotionEngineCalculateReturnCode
import com.torlanix.data.model.shoppingcart.SendTradeOrderResult
import com.torlanix.data.model.shoppingcart.promotion.ShoppingCartPromotionRequest
import com.torlanix.data.model.shoppingcart.promotion.ShoppingCartPromotionResponse
import com.torlanix.data.model.shoppingcart.promotion.promocode.ShoppingCartPromoCodeCalculateRequest
import com.torlanix.data.model.shoppingcart.promotion.promocode.ShoppingCartPromoCodeCalculateResponse
import com.torlanix.data.model.shoppingcart.v4.LocationListForPickup
import com.torlanix.data.model.shoppingcart.v4.SendToCartReturnCode
import io.reactivex.Flowable
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface NyShoppingCartApiService {
    /**
     * The whole cart context goes out as a single form field, and the reply is decoded into a
     * ReturnCode.
     */
    @FormUrlEncoded
    @POST("/webapi/PayV2/RequestPayProcessUrlV2")
    fun requestPayProcess(
        @Field("shoppingCart") cartContext: String
    ): Flowable<ReturnCode>

    /**
     * Because the suspend result is wrapped in a Response, a non-2xx status comes back as a value
     * rather than an exception, and its body can then be null.
     */
    @FormUrlEncoded
    @POST("/webapi/tradesOrderV2/Send")
    suspend fun sendTradeOrder(
        @Field("context") cartContext: String
    ): Response<SendTradeOrderResult>

    /**
     * The response is left as a plain String, so the caller does its own parsing.
     */
    @FormUrlEncoded
    @POST("/webapi/ShoppingCartV4/Calculate")
    fun calculateShoppingCart(
        @Field("shoppingCart") shoppingCartItemDtoJsonString: String,
        @Field("appVer") appVersionV2: String
    ): Flowable<String>

    @FormUrlEncoded
    @POST("/webapi/ShoppingCartV3/UpdateShoppingCartQty")
    fun updateShoppingCartQty(
        @Field("qty") qty: String
    ): Flowable<ReturnCode>

    /**
     * Rx variant of the item insert; getAddToShoppingCartCoroutine posts the same six fields to
     * the same path as a suspend call.
     */
    @FormUrlEncoded
    @POST("/webapi/ShoppingCartV4/InsertItem/")
    fun getAddToShoppingCartRx(
        @Field("shopId") shopId: Int,
        @Field("salePageId") salePageId: Long,
        @Field("saleProductSKUId") saleProductSKUId: Long,
        @Field("qty") qty: Int,
        @Field("OptionalTypeDef") optionalTypeDef: String,
        @Field("OptionalTypeId") optionalTypeId: Int
    ): Flowable<ReturnCode>

    @FormUrlEncoded
    @POST("/webapi/ShoppingCartV4/InsertItem/")
    suspend fun getAddToShoppingCartCoroutine(
        @Field("shopId") shopId: Int,
        @Field("salePageId") salePageId: Long,
        @Field("saleProductSKUId") saleProductSKUId: Long,
        @Field("qty") qty: Int,
        @Field("OptionalTypeDef") optionalTypeDef: String,
        @Field("OptionalTypeId") optionalTypeId: Int
    ): Response<ReturnCode>

    /**
     * Only a send-to-cart code is posted, and the reply is typed as SendToCartReturnCode instead
     * of ReturnCode.
     */
    @FormUrlEncoded
    @POST("/webapi/ShoppingCartV4/InsertItemForSendToCart")
    fun getSendToCart(
        @Field("sendToCartCode") sendToCartCode: String
    ): Flowable<SendToCartReturnCode>

    /** The promotion engine's result for a basket; request is a PromotionEngineCalculateRequest as JSON. */
    @FormUrlEncoded
    @POST("/webapi/PromotionEngine/Calculate?source=AndroidApp")
    fun calculatePromotionEngine(
        @Field("request") request: String
    ): Flowable<PromotionEngineCalculateReturnCode>

    /** The add-on ("buy extra") sale pages offered in the cart of the given store (0: no store). */
    @GET("/webapi/ShoppingCartV4/GetBuyExtra")
    fun getBuyExtra(
        @Query("shopId") shopId: Int,
        @Query("storeId") storeId: Int
    ): Flowable<BuyExtra>

    /** The add-on sale pages that unlock once the cart reaches their amount threshold. */
    @GET("/webapi/ShoppingCartV4/GetThresholdBuyExtra")
    fun getThresholdBuyExtra(
        @Query("shopId") shopId: Int,
        @Query("storeId") storeId: Int
    ): Flowable<BuyExtra>

    @GET("/webapi/ShoppingCartV4/GetShoppingCart?source=AndroidApp&channel=Brand&device=Mobile")
    fun getShoppingCart(
        @Query("shopId") shopId: Int,
        @Query("appVer") appVersion: String,
        @Query("PreviewType") previewType: String?,
        @Query("PromoCode") promoCode: String?
    ): Flowable<String>

    @Timeout(timeMillis = 1500)
    @POST("/webapi/PromotionEngine/GetShoppingCartPromotionInfo?source=AndroidApp")
    fun getShoppingCartPromotionInfo(
        @Body request: ShoppingCartPromotionRequest
    ): Flowable<ShoppingCartPromotionResponse>

    /**
     * Sends a typed body; a failed HTTP status is returned inside the Response rather than thrown.
     */
    @POST("/webapi/PromotionEngine/CalculatePromoCodePromotion?source=AndroidApp")
    suspend fun calculateShoppingCartPromoCode(
        @Body request: ShoppingCartPromoCodeCalculateRequest
    ): Response<ShoppingCartPromoCodeCalculateResponse>

    /**
     * Paged: startIndex and maxCount select the slice of pickup locations returned for the
     * keywords sent as searchKey.
     */
    @GET("/WebAPI/LocationV2/GetLocationListForPickup")
    fun getShoppingCartLocationList(
        @Query("shopId") shopId: Int,
        @Query("startIndex") startIndex: Int,
        @Query("maxCount") maxCount: Int,
        @Query("searchKey") keywords: String,
        @Query("areaType") areaType: Int
    ): Flowable<LocationListForPickup>
}
