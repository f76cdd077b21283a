/*
 * Declares the shop web API as a Retrofit interface. It covers cart and trace list, promotions,
 * push and email notifications, info-module content, VIP and loyalty members, reward points,
 * referees and store locations. Each method maps to one request, and its Flowable emits the parsed
 * response only once subscribed. GETs carry query or path parameters. Form-encoded POSTs carry
 * fields, and the other POSTs send a converter-serialized body, query parameters or nothing.
 */
package com.torlanix.retrofit.apiservice;

import com.torlanix.data.model.NotifyMessage;
import com.torlanix.data.model.activity.ActivityDetail;
import com.torlanix.data.model.apiresponse.ReturnCode;
import com.torlanix.data.model.brivanor.PhantomMember;
import com.torlanix.data.model.brivanor.VIPMemberRegistrationSetting;
import com.torlanix.data.model.brivanor.VipMemberDataRoot;
import com.torlanix.data.model.brivanor.VipMemberItemData;
import com.torlanix.data.model.brivanor.VipShopInfo;
import com.torlanix.data.model.infomodule.InfoModuleItemOfficial;
import com.torlanix.data.model.infomodule.albumdetailv2.InfoModuleAlbumDetail;
import com.torlanix.data.model.infomodule.albumlist.AlbumModule;
import com.torlanix.data.model.infomodule.articledetailv2.InfoModuleArticleDetail;
import com.torlanix.data.model.infomodule.articlelist.ArticleModule;
import com.torlanix.data.model.infomodule.videodetailv2.InfoModuleVideoDetail;
import com.torlanix.data.model.infomodule.videolist.VideoModule;
import com.torlanix.data.model.layout.LayoutTemplateCodeAndData;
import com.torlanix.data.model.newo2o.LocationDetailListRequest;
import com.torlanix.data.model.newo2o.LocationDetailListResponse;
import com.torlanix.data.model.newo2o.LocationDetailRoot;
import com.torlanix.data.model.notify.EmailNotification;
import com.torlanix.data.model.notify.EmailNotificationData;
import com.torlanix.data.model.notify.NotifyProfileInputData;
import com.torlanix.data.model.notify.NotifyProfileReturnCode;
import com.torlanix.data.model.notify.UpdateEmailNotification;
import com.torlanix.data.model.promotion.PromotionDetail;
import com.torlanix.data.model.promotion.basket.Basket;
import com.torlanix.data.model.promotion.v2.PromotionV2Detail;
import com.torlanix.data.model.promotion.v3.PromotionEngineMatchedCartTelreMexReturnCode;
import com.torlanix.data.model.referee.IsHasRefereeInfo;
import com.torlanix.data.model.referee.LocationRefereeSetting;
import com.torlanix.data.model.referee.RefereeInsert;
import com.torlanix.data.model.reward.MemberRewardPointRoot;
import com.torlanix.data.model.reward.RewardPointDetailRoot;
import com.torlanix.data.model.reward.RewardPointRoot;
import com.torlanix.data.model.salepage.SalePageRealTimeData;
import com.torlanix.data.model.salepage.SellingQty;
import com.torlanix.data.model.salepage.SkuPostRawData;
import com.torlanix.data.model.shopapp.ShopStaticSettingByGroupNameKeyResponse;
import com.torlanix.data.model.shopapp.home.DiscountEventListReturnCode;
import com.torlanix.data.model.shoppingcart.v4.SendToCartReturnCode;

import java.util.ArrayList;
import java.util.Map;

import io.reactivex.Flowable;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

/**
 * The web API (the shop's own member, cart, notification and referee calls), as Rx flowables.
 * WebApiServiceKt holds the suspend forms of some of the same calls.
 */
public interface WebApiService {

    // Shopping cart and trace list

    @GET("/webapi/ShoppingCartV4/GetShoppingCartCount")
    Flowable<String> getShoppingCartItemCount(@Query("shopId") String shopId);

    /**
     * Identifies the cart line by sale page, SKU, group sequence and optional type. All of these
     * go as form fields, and shopId is an int here.
     */
    @FormUrlEncoded
    @POST("/webapi/ShoppingCartV4/RemoveItem")
    Flowable<String> getShoppingCartRemoveItem(@Field("shopId") int shopId, @Field("salePageId") int salePageId,
            @Field("saleProductSKUId") int saleProductSKUId, @Field("salePageGroupSeq") int salePageGroupSeq,
            @Field("optionalTypeDef") String optionalTypeDef, @Field("optionalTypeId") int optionalTypeId);

    /**
     * The whole cart content is named by a single sendToCartCode field.
     */
    @FormUrlEncoded
    @POST("/webapi/ShoppingCartV4/InsertItemForSendToCart")
    Flowable<SendToCartReturnCode> getSendToCart(@Field("sendToCartCode") String sendToCartCode);

    /**
     * Both ids are Strings here, while deleteItem takes them as ints.
     */
    @FormUrlEncoded
    @POST("/webapi/TraceSalePage/InsertItem")
    Flowable<String> getTraceSalePageInsertItem(@Field("shopId") String shopId, @Field("salePageId") String salePageId);

    /**
     * The itemId argument is sent under the field name salePageId.
     */
    @FormUrlEncoded
    @POST("/webapi/TraceSalePage/DeleteItem")
    Flowable<String> deleteItem(@Field("shopId") int shopId, @Field("salePageId") int itemId);

    /**
     * This is a POST with no body; the product id travels only in the path segment.
     */
    @POST("/webapi/SalePage/GetSalePageRealTimeData/{productId}")
    Flowable<SalePageRealTimeData> getSalePageRealTimeData(@Path("productId") int productId);

    /**
     * The SKUs to ask about travel in the serialized body, and the response is parsed as a list.
     */
    @POST("/webapi/SalePage/GetSellingQtyListNew")
    Flowable<ArrayList<SellingQty>> getSellingQtyListNew(@Body SkuPostRawData skuPostRawData);

    /**
     * The request object is sent as the body, not as separate parameters.
     */
    @POST("/webapi/LocationV2/GetLocationDetailList")
    Flowable<LocationDetailListResponse> getLocationDetailList(@Body LocationDetailListRequest request);

    /**
     * take, promotionId and source are the only inputs. A null source is left out of the query.
     */
    @GET("/webapi/PromotionEngine/GetMatchedCartSalePageList")
    Flowable<PromotionEngineMatchedCartTelreMexReturnCode> getMatchedCartTelreMex(@Query("take") int take,
            @Query("promotionId") int promotionId, @Query("source") String source);

    /**
     * startIndex and maxCount are boxed Integers, so passing null omits them and promotionId alone
     * is sent.
     */
    @GET("/webapi/Promotion/GetPromotionDetailList")
    Flowable<PromotionDetail> getPromotionDetailList(@Query("promotionId") int promotionId, @Query("startIndex") Integer startIndex,
            @Query("maxCount") Integer maxCount);

    /**
     * Takes only the promotion id.
     */
    @GET("/webapi/PromotionV2/GetDetail")
    Flowable<PromotionV2Detail> getPromotionDetailV2(@Query("promotionId") int promotionId);

    /** The discount and condition titles of a promotion basket; basket is a CalculateBasketItem as JSON. */
    @FormUrlEncoded
    @POST("/webapi/PromotionV2/GetBasketListAfterCalculate")
    Flowable<Basket> getBasketListAfterCalculate(@Field("basket") String basket, @Field("appVer") String appVersion);

    // Push notification registration and profiles

    @FormUrlEncoded
    @POST("/webapi/AppNotification/Register")
    Flowable<ReturnCode> getNotifyRegisterRequest(@FieldMap Map<String, String> schema);

    /**
     * Sends the access and push tokens together with adId and appVer. A null String omits its
     * field.
     */
    @FormUrlEncoded
    @POST("/webapi/AppNotification/UpdateToken")
    Flowable<ReturnCode> getNotifyUpdateTokenRequest(@Field("accessToken") String accessToken, @Field("pushToken") String pushToken,
            @Field("adId") String adId, @Field("appVer") String appVer);

    /**
     * Looks profiles up by deviceToken, while getAllAppPushProfileDataFromReplica looks them up by
     * guid. Both parse into the same NotifyProfileReturnCode.
     */
    @GET("/webapi/AppNotification/GetAllAppPushProfileDataV2")
    Flowable<NotifyProfileReturnCode> getAllAppPhshProfileDataV2(@Query("deviceToken") String deviceToken);

    /**
     * Same response type as the deviceToken lookup, but keyed by guid.
     */
    @GET("/webapi/AppNotification/GetAllAppPushProfileDataFromReplica")
    Flowable<NotifyProfileReturnCode> getAllAppPushProfileDataFromReplica(@Query("guid") String guid);

    /**
     * The profile to store is the serialized body.
     */
    @POST("/webapi/AppNotification/SetAPPPushProfileDataV2")
    Flowable<ReturnCode> setAPPPushProfileDataV2(@Body NotifyProfileInputData notifyProfileInputData);

    /**
     * Only shopId is sent.
     */
    @GET("/webapi/Member/GetEmailNotificationSetting")
    Flowable<EmailNotification> getEmailNotificationSetting(@Query("shopId") int shopId);

    /**
     * Mixes a query parameter with a body: shopId goes in the URL and the settings in the
     * serialized body.
     */
    @POST("/webapi/Member/UpdateEmailNotificationSetting")
    Flowable<UpdateEmailNotification> updateEmailNotificationSetting(@Query("shopId") int shopId,
            @Body EmailNotificationData data);

    // Notification inbox

    @GET("/webapi/Frontend/GetFrontendList")
    Flowable<ArrayList<NotifyMessage>> getFrontendList(@Query("shopId") int shopId, @Query("startIndex") int startIndex,
            @Query("maxCount") int maxCount);

    // Shop settings and home

    @GET("/webapi/Shop/GetShopStaticSettingByGroupNameKey")
    Flowable<ShopStaticSettingByGroupNameKeyResponse> getGetShopStaticSettingByGroupNameKey(@Query("shopId") int shopId,
            @Query("groupName") String groupName, @Query("key") String key);

    /**
     * The response is parsed as a list of template code and data pairs.
     */
    @GET("/webapi/Layout/GetShopAllHomeLayoutTemplate")
    Flowable<ArrayList<LayoutTemplateCodeAndData>> getShopAllHomeLayoutTemplate(@Query("shopId") int shopId);

    /**
     * shopId fills the path segment, and every entry of params is appended to the query.
     */
    @GET("/webapi/InfoModule/GetInfoModuleOfficial/{shopId}")
    Flowable<ArrayList<InfoModuleItemOfficial>> getInfoModuleOfficial(@Path("shopId") int shopId,
            @QueryMap Map<String, String> params);

    /**
     * Paged by startIndex and maxCount, like getAlbumList and getVideoList.
     */
    @GET("/webapi/InfoModule/GetArticleList")
    Flowable<ArticleModule> getArticleList(@Query("shopId") int shopId, @Query("startIndex") int startIndex,
            @Query("maxCount") int maxCount);

    /**
     * Has the same paging shape as getArticleList.
     */
    @GET("/webapi/InfoModule/GetAlbumList")
    Flowable<AlbumModule> getAlbumList(@Query("shopId") int shopId, @Query("startIndex") int startIndex,
            @Query("maxCount") int maxCount);

    /**
     * Has the same paging shape as getArticleList.
     */
    @GET("/webapi/InfoModule/GetVideoList")
    Flowable<VideoModule> getVideoList(@Query("shopId") int shopId, @Query("startIndex") int startIndex,
            @Query("maxCount") int maxCount);

    /**
     * Takes a single item id, as do getAlbumDetail and getVideoDetail.
     */
    @GET("/webapi/InfoModule/GetArticleDetail")
    Flowable<InfoModuleArticleDetail> getArticleDetail(@Query("id") int id);

    /**
     * Looks the album up by its id only.
     */
    @GET("/webapi/InfoModule/GetAlbumDetail")
    Flowable<InfoModuleAlbumDetail> getAlbumDetail(@Query("id") int id);

    /**
     * Looks the video up by its id only.
     */
    @GET("/webapi/InfoModule/GetVideoDetail")
    Flowable<InfoModuleVideoDetail> getVideoDetail(@Query("id") int id);

    /**
     * Takes seven query parameters. The ints are always sent, and a null orderBy, filter or source
     * is omitted.
     */
    @GET("/webapi/DiscountEvent/GetDiscountEventList")
    Flowable<DiscountEventListReturnCode> getDiscountEventList(@Query("shopId") int shopId,
            @Query("discountEventType") int discountEventType, @Query("orderBy") String orderBy,
            @Query("startIndex") int startIndex, @Query("maxCount") int maxCount, @Query("filter") String filter,
            @Query("source") String source);

    /**
     * The activity is looked up within the given shop.
     */
    @GET("/webapi/Activity/GetActivityDetail")
    Flowable<ActivityDetail> getActivityDetail(@Query("activityId") int activityId, @Query("shopId") int shopId);

    // Members

    @GET("/webapi/VipMember/GetVIPMemberItem")
    Flowable<VipMemberItemData> getVIPMemberItem(@Query("shopId") int shopId, @Query("memberId") long memberId,
            @Query("itemType") int itemType, @Query("locale") String locale, @Query("isFromCache") boolean isFromCache);

    /**
     * Takes only shopId.
     */
    @GET("/webapi/VipMember/GetVIPMemberItemForRegistrationSetting")
    Flowable<VIPMemberRegistrationSetting> getVIPMemberItemForRegistrationSetting(@Query("shopId") int shopId);

    /**
     * Takes no arguments, so nothing in the call itself names the member.
     */
    @GET("/webapi/CrmMember/GetMemberInfo")
    Flowable<com.torlanix.data.model.fennoza.FennoZaMemberInfoRoot> getMemberInfo();

    /**
     * Sends eight form fields. activityId and giftId are primitives and always present, while null
     * Strings drop their fields.
     */
    @FormUrlEncoded
    @POST("/webapi/CrmMember/AddLocationMember")
    Flowable<com.torlanix.data.model.fennoza.FennoZaBeaconInfoRoot> addLocationMemberRequest(@Field("uuid") String uuid,
            @Field("major") String major, @Field("minor") String minor, @Field("instance") String instance,
            @Field("memberCode") String memberCode, @Field("action") String action, @Field("activityId") int activityId,
            @Field("giftId") int giftId);

    /**
     * shopId fills the path and appVersion is added as a query parameter.
     */
    @GET("/webapi/Shop/GetShopInformation/{shopId}")
    Flowable<com.torlanix.data.model.lansavio.ShopInformation> getShopInformation(@Path("shopId") int shopId,
            @Query("appVersion") String appVersion);

    /**
     * The path starts with /WebApi, written as shown, unlike most paths here.
     */
    @GET("/WebApi/LoyaltyPoint/GetPoints")
    Flowable<com.torlanix.data.model.brivanor.TotalBalancePointReturnCode> getLoyaltyPoints(@Query("shopId") int shopId);

    /**
     * Pages transactions by startIndex and maxCount.
     */
    @GET("/WebApi/LoyaltyPoint/GetTransactions")
    Flowable<com.torlanix.data.model.brivanor.TransactionReturnCode> getTransaction(@Query("shopId") int shopId,
            @Query("startIndex") int startIndex, @Query("maxCount") int maxCount);

    /**
     * A form POST in which the boolean isFromCache is sent as its text value.
     */
    @FormUrlEncoded
    @POST("/webapi/VipMember/GetVipInfo")
    Flowable<VipMemberDataRoot> getVipInfo(@Field("shopId") int shopId, @Field("isFromCache") boolean isFromCache);

    /**
     * Takes only shopId.
     */
    @GET("/webapi/VipMember/GetVipShopInfo")
    Flowable<VipShopInfo> getVipShopInfo(@Query("shopId") int shopId);

    /**
     * This is a POST with no parameters and no body.
     */
    @POST("/webapi/MemberV2/IsPhantomMember")
    Flowable<PhantomMember> getIsPhantomMember();

    /**
     * Posts the same VipMemberPostData body type as insertOrUpdateVIPMember and
     * bindingShopLocationVIPMember, each to its own path.
     */
    @POST("/webapi/VipMember/RegisterVIPMember")
    Flowable<ReturnCode> registerVIPMember(@Body com.torlanix.data.model.brivanor.VipMemberPostData postData);

    /**
     * Sends the same body type as registerVIPMember.
     */
    @POST("/webapi/VipMember/InsertOrUpdateVIPMember")
    Flowable<ReturnCode> insertOrUpdateVIPMember(@Body com.torlanix.data.model.brivanor.VipMemberPostData postData);

    /**
     * Sends the same body type as registerVIPMember.
     */
    @POST("/webapi/VipMember/BindingShopLocationVIPMember")
    Flowable<ReturnCode> bindingShopLocationVIPMember(@Body com.torlanix.data.model.brivanor.VipMemberPostData postData);

    /**
     * Combines the serialized member body with three query parameters for card id, device token
     * and opt-in.
     */
    @POST("/webapi/VipMember/UpdateVIPMemberForRegistrationSetting")
    Flowable<ReturnCode> updateVIPMemberForRegistrationSetting(@Body com.torlanix.data.model.brivanor.VipMemberPostData postData,
            @Query("vipShopMemberCardId") int vipShopMemberCardId, @Query("deviceToken") String deviceToken, @Query("isOptIn") boolean isOptIn);

    /**
     * This POST has no body; shopId and appVer travel in the query.
     */
    @POST("/webapi/VipMember/GetOpenCardPresentStatus")
    Flowable<com.torlanix.data.model.brivanor.PresentStatus> getOpenCardPresentStatus(@Query("shopId") int shopId, @Query("appVer") String appVer);

    /**
     * Same shape and response as getOpenCardPresentStatus, but sent to the non-VIP path.
     */
    @POST("/webapi/VipMember/GetNonVIPOpenCardPresentStatus")
    Flowable<com.torlanix.data.model.brivanor.PresentStatus> getNonVIPOpenCardPresentStatus(@Query("shopId") int shopId, @Query("appVer") String appVer);

    // Reward points

    @GET("/webapi/RewardPoint/GetRewardPointList")
    Flowable<RewardPointRoot> getRewardPointList(@Query("shopId") int shopId);

    /**
     * Keyed by the reward activity, not by the shop.
     */
    @GET("/webapi/RewardPoint/GetRewardPointDetail")
    Flowable<RewardPointDetailRoot> getRewardPointDetail(@Query("rewardActivityId") int rewardActivityId);

    /**
     * Uses the same key as getRewardPointDetail.
     */
    @GET("/webapi/RewardPoint/GetMemberRewardPoint")
    Flowable<MemberRewardPointRoot> getMemberRewardPoint(@Query("rewardActivityId") int rewardActivityId);

    // Referees

    @GET("/webapi/AppReferee/InsertAppReferee")
    Flowable<RefereeInsert> insertAppReferee(@Query("majorAuthSessionToken") String majorAuthSessionToken,
            @Query("shopId") int shopId, @Query("majorMemberId") int majorMemberId,
            @Query("senderDeviceNumber") Integer senderDeviceNumber, @Query("forWeb") boolean forWeb);

    /**
     * Takes only shopId.
     */
    @GET("/webapi/AppReferee/GetAppRefereeProfile")
    Flowable<LocationRefereeSetting> getAppRefereeProfile(@Query("shopId") int shopId);

    /**
     * The memberId argument is sent under the query name guid.
     */
    @GET("/webapi/AppReferee/GetIsHasReferee")
    Flowable<IsHasRefereeInfo> getIsHasReferee(@Query("shopId") int shopId, @Query("guid") String memberId,
            @Query("isNewRefereeLogin") boolean isNewRefereeLogin);

    /**
     * Takes only shopId.
     */
    @GET("/webapi/AppReferee/GetAppRefereeLocationList")
    Flowable<com.torlanix.data.model.referee.RefereeLocationList> getAppRefereeLocationList(@Query("shopId") int shopId);

    /**
     * Employees are listed per location within the shop.
     */
    @GET("/webapi/AppReferee/GetLocationEmployeeList")
    Flowable<com.torlanix.data.model.referee.RefereeEmployeeList> getLocationEmployeeList(@Query("shopId") int shopId,
            @Query("locationId") int locationId);

    // Physical stores

    @GET("/webapi/LocationV2/GetLocationDetail")
    Flowable<LocationDetailRoot> getLocationDetail(@Query("locationId") int locationId);
}
