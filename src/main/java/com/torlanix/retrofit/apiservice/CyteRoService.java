/*
 * Declares the e-coupon (CyteRo) HTTP endpoints as a Retrofit interface. Each method stands for
 * one request and returns a Flowable that emits the parsed response once subscribed. Reads are
 * GETs with query parameters, and most writes are form-encoded POSTs. The member status list
 * instead posts a body object that Retrofit's converter serializes.
 */
package com.torlanix.retrofit.apiservice;

import com.torlanix.data.model.apiresponse.ReturnCode;
import com.torlanix.data.model.cytero.CampaignMemberBarcode;
import com.torlanix.data.model.cytero.CyteRoFirstDownloadByCyteRoId;
import com.torlanix.data.model.cytero.CyteRoIncludeDetail;
import com.torlanix.data.model.cytero.CyteRoListResponse;
import com.torlanix.data.model.cytero.CyteRoMemberList;
import com.torlanix.data.model.cytero.CyteRoPointListResponse;
import com.torlanix.data.model.cytero.CyteRoStatusList;
import com.torlanix.data.model.cytero.CyteRoUsingList;
import com.torlanix.data.model.cytero.CyteRoVerify;
import com.torlanix.data.model.newo2o.RefundCyteRoExPointToggleResponse;
import com.torlanix.data.model.promotion.FreeGiftSalePage;
import com.torlanix.data.model.cytero.CyteRoStatusListBody;
import com.torlanix.data.model.cytero.ExchangePointCouponReturnCode;
import com.torlanix.data.model.cytero.MemberCouponSetupReturnData;
import com.torlanix.data.model.cytero.CyteRoProductCategoryReturnCode;
import com.torlanix.data.model.cytero.CyteRoProductListReturnCode;

import io.reactivex.Flowable;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * The e-coupon (CyteRo) server.
 */
public interface CyteRoService {
    /**
     * The coupon id goes out under the wire name id, as in most calls here. The primitive
     * numberInPage is always sent.
     */
    @GET("/api/coupon/GetCouponDetail")
    Flowable<CyteRoIncludeDetail> getCyteRoDetail(@Query("id") long couponId, @Query("shopId") long shopId,
            @Query("numberInPage") int numberInPage);

    /**
     * All three parameters are primitives, so each request carries all three keys.
     */
    @GET("/api/coupon/GetCouponProductCategoryList")
    Flowable<CyteRoProductCategoryReturnCode> getCyteRoProductCategoryList(@Query("shopId") int shopId,
            @Query("id") long couponId, @Query("locationId") int locationId);

    /**
     * The wire names differ from the Java names: sortType is sent as orderBy and page as
     * startIndex, each value unchanged.
     */
    @GET("/api/coupon/GetCouponProductList")
    Flowable<CyteRoProductListReturnCode> getCyteRoProductList(@Query("shopId") int shopId, @Query("id") long couponId,
            @Query("categoryId") int categoryId, @Query("orderBy") int sortType, @Query("startIndex") int page,
            @Query("locationId") int locationId);

    /**
     * Retrofit leaves out a null type, so the request then carries only shopId.
     */
    @GET("/api/coupon/GetCouponList")
    Flowable<CyteRoListResponse> getCyteRoList(@Query("shopId") int shopId, @Query("type") String type);

    /**
     * The body object itself is serialized by the converter, rather than sent as query or form
     * fields.
     */
    @POST("/api/coupon/GetMemberCouponStatusList")
    Flowable<CyteRoStatusList> getMemberCyteRoStatusList(@Body CyteRoStatusListBody body);

    /**
     * The coupon is identified by id here, while setMemberCyteRoByCodeWithType identifies it by
     * code.
     */
    @FormUrlEncoded
    @POST("/api/coupon/SetMemberCoupon")
    Flowable<MemberCouponSetupReturnData> setMemberCyteRoByCyteRoId(@Field("id") long couponId,
            @Field("accountId") String accountId, @Field("couponType") int couponType, @Field("type") String type);

    /**
     * The coupon is named by its code instead of its id, with the member given as memberCode.
     */
    @FormUrlEncoded
    @POST("/api/coupon/SetMemberCouponByCode")
    Flowable<MemberCouponSetupReturnData> setMemberCyteRoByCodeWithType(@Field("shopId") int shopId, @Field("code") String code,
            @Field("memberCode") String memberCode, @Field("type") String type, @Field("couponType") int couponType);

    /**
     * The member is named by guid here, not by accountId.
     */
    @FormUrlEncoded
    @POST("/api/coupon/SetMemberFirstDownloadCoupon")
    Flowable<CyteRoFirstDownloadByCyteRoId> setMemberFirstDownloadCyteRoByCyteRoId(@Field("id") long couponId,
            @Field("guid") String guid);

    /**
     * Only this call takes the coupon id as an int. offlineStoreId is a boxed Integer, so passing
     * null drops that field, as it does for each null String.
     */
    @FormUrlEncoded
    @POST("/api/coupon/ExchangePointCoupon")
    Flowable<ExchangePointCouponReturnCode> exchangePointCoupon(@Field("id") int couponId, @Field("slaveId") long slaveId,
            @Field("accountId") String accountId, @Field("offlineStoreId") Integer offlineStoreId,
            @Field("orderLocationOuterLocationCode") String orderLocationOuterLocationCode,
            @Field("offlineShipType") String offlineShipType, @Field("giftLocationList") String giftLocationList);

    /**
     * Lists the member's coupons, filtered by the primitive couponType and the optional type.
     */
    @GET("/api/coupon/GetMemberCouponList")
    Flowable<CyteRoMemberList> getMemberCyteRoList(@Query("shopId") int shopId, @Query("type") String type,
            @Query("couponType") int couponType);

    /**
     * A coupon is addressed by both its id and its slaveId. The same pair is used by
     * getCampaignUsingBarcode and exchangePointCoupon.
     */
    @FormUrlEncoded
    @POST("/api/coupon/SetCouponVerify")
    Flowable<CyteRoVerify> setCyteRoVerify(@Field("shopId") int shopId, @Field("id") long couponId, @Field("slaveId") long slaveId,
            @Field("guid") String guid);

    /**
     * The barcode request names the member by a numeric memberId, unlike the guid or accountId
     * used elsewhere.
     */
    @GET("/api/coupon/GetCampaignUsingBarcode")
    Flowable<CampaignMemberBarcode> getCampaignUsingBarcode(@Query("campaignType") String campaignType, @Query("shopId") int shopId,
            @Query("id") long couponId, @Query("slaveId") long slaveId, @Query("memberId") long memberId);

    /**
     * Takes the member as a long memberId next to shopId.
     */
    @GET("/api/coupon/GetCouponUsingList")
    Flowable<CyteRoUsingList> getCyteroUsingList(@Query("shopId") int shopId, @Query("memberId") long memberId);

    /**
     * Takes only the shop, so it is the same for every member.
     */
    @GET("/api/coupon/GetPointCouponList")
    Flowable<CyteRoPointListResponse> getCyteRoPointList(@Query("shopId") int shopId);

    /**
     * Undoes the exchange named by exchangeId and answers with the generic ReturnCode.
     */
    @FormUrlEncoded
    @POST("/api/coupon/RefundExchangePoint")
    Flowable<ReturnCode> refundCyteRoExchangePoint(@Field("shopId") int shopId, @Field("exchangeId") long exchangeId,
            @Field("accountId") String accountId);

    /**
     * Read together with refundCyteRoExchangePoint, as its typed response for the shop.
     */
    @GET("/api/coupon/GetRefundExchangePointEnabled")
    Flowable<RefundCyteRoExPointToggleResponse> getRefundCyteRoExchangePointEnabled(@Query("shopId") int shopId);

    /**
     * This is the only call here keyed by a sale page rather than a shop.
     */
    @GET("/api/coupon/GetIsGiftSalePage")
    Flowable<FreeGiftSalePage> getIsGiftSalePage(@Query("salePageId") int salePageId);
}
