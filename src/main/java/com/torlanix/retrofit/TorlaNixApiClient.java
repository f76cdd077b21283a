/*
 * Gives the app static entry points over one shared client instance, sending GraphQL queries
 * through Apollo clients and REST calls through service interfaces held in public fields. Every
 * call except getInstance dereferences the static instance, so that instance and the fields a
 * method uses must be set before the first call, or a NullPointerException is thrown. GraphQL
 * calls use a debug client when ApiUrls.defaultConfig.debug is on and that client is set, and
 * otherwise the main or backup client. REST methods turn their arguments into request values, call
 * one service method and compose the result with IoToMainThreadTransformer.
 */
package com.torlanix.retrofit;

import androidx.annotation.Nullable;

import com.torlanix.data.model.apirequest.RecommendTelreMexValue;
import com.torlanix.data.model.apiresponse.ReturnCode;
import com.torlanix.data.model.cytero.CyteRoIncludeDetail;
import com.torlanix.data.model.layout.LayoutTemplateData;
import com.torlanix.data.model.layout.RecommendTelreMexReturnCode;
import com.torlanix.data.model.login.GetCountryProfileListResponse;
import com.torlanix.data.model.login.LoginReturnCode;
import com.torlanix.data.model.login.LoginThirdPartyReturnCode;
import com.torlanix.data.model.brivanor.VIPMemberDisplaySettings;
import com.torlanix.data.model.brivanor.VipMemberDataRoot;
import com.torlanix.data.model.brivanor.VipMemberItemData;
import com.torlanix.data.model.notify.NotifyProfileInputData;
import com.torlanix.data.model.notify.NotifyProfileReturnCode;
import com.torlanix.data.model.php.PhpCouponList;
import com.torlanix.data.model.php.PhpCouponTakeResponse;
import com.torlanix.data.model.promotion.PromotionDetail;
import com.torlanix.data.model.promotion.discount.PromotionDiscount;
import com.torlanix.data.model.promotion.v2.PromoteSalePage;
import com.torlanix.data.model.referee.RefereeInsert;
import com.torlanix.data.model.salepage.SellingQty;
import com.torlanix.data.model.salepage.SkuPostRawData;
import com.torlanix.data.model.salepagev2info.SalePageV2Info;
import com.torlanix.retrofit.apiservice.Api2Service;
import com.torlanix.retrofit.apiservice.AppCdnService;
import com.torlanix.retrofit.apiservice.CdnService;
import com.torlanix.retrofit.apiservice.DynamicApiService;
import com.torlanix.retrofit.apiservice.CyteRoService;
import com.torlanix.retrofit.apiservice.LoginApiService;
import com.torlanix.retrofit.apiservice.TrackService;
import com.torlanix.retrofit.apiservice.WebApiService;

import app.api.ApiUrls;
import app.ui.dialog.IoToMainThreadTransformer;
import com.apollographql.apollo.ApolloClient;
import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.Query;
import com.apollographql.apollo.api.Response;
import com.apollographql.apollo.rx2.Rx2Apollo;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;


public class TorlaNixApiClient {
    /**
     * Mutable shared instance that the static methods read. Nothing in this class assigns it, so
     * it must be set from outside before any call that dereferences it.
     */
    public static TorlaNixApiClient instance;

    /**
     * Request handlers chosen by sendRequest and sendBackupRequest. The debug ones are used only
     * while ApiUrls.defaultConfig.debug is true and the handler is non-null.
     */
    public ApolloClient mainHandler;
    public ApolloClient backupHandler;
    /**
     * In debug mode a non-null debug client takes over the whole matching path, so the main or
     * backup client is then not used at all.
     */
    public ApolloClient debugHandler;
    public ApolloClient debugBackupHandler;

    /**
     * Each service field serves its own group of static methods below. A null field makes those
     * methods throw NullPointerException, unlike the GraphQL paths, which fall back to
     * Flowable.empty().
     */
    public LoginApiService loginApiService;
    public DynamicApiService dynamicApiService;
    public WebApiService webApiService;
    public CdnService cdnService;
    public CyteRoService cyteRoService;
    public Api2Service api2Service;
    public TrackService trackService;
    public AppCdnService appCdnService;

    /**
     * Builds the Apollo call from the chosen client, wraps it as an Rx stream and hands it back as
     * a Flowable. The query only runs once a caller subscribes.
     */
    public static <T> Flowable<Response<T>> sendRequest(Query<? extends Operation.Data, T, ? extends Operation.Variables> request) {
        // When debug is on but debugHandler is null, this test fails and control falls through to
        // the main-client branch.
        if (ApiUrls.defaultConfig.debug && null != instance.debugHandler) {
            return Rx2Apollo.from(instance.debugHandler.query(request))
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .toFlowable(BackpressureStrategy.BUFFER);
        } else if (null == instance.mainHandler) {
            // Without a main client the caller gets a Flowable that completes at once with no
            // items and no error, so subscribers see neither a response nor a failure.
            return Flowable.empty();
        }
        // subscribeOn runs the query on the io scheduler while observeOn delivers results on the
        // Android main thread. BUFFER keeps every response emitted while downstream has requested
        // fewer.
        return Rx2Apollo.from(instance.mainHandler.query(request))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .toFlowable(BackpressureStrategy.BUFFER);
    }

    /**
     * Same selection rule as sendRequest, but it pairs debugBackupHandler with backupHandler.
     */
    public static <T> Flowable<Response<T>> sendBackupRequest(Query<? extends Operation.Data, T, ? extends Operation.Variables> request) {
        if (ApiUrls.defaultConfig.debug && null != instance.debugBackupHandler) {
            return Rx2Apollo.from(instance.debugBackupHandler.query(request))
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .toFlowable(BackpressureStrategy.BUFFER);
        } else if (null == instance.backupHandler) {
            // A missing backup client yields an empty, at once completing Flowable rather than an
            // error.
            return Flowable.empty();
        }
        return Rx2Apollo.from(instance.backupHandler.query(request))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .toFlowable(BackpressureStrategy.BUFFER);
    }

    /**
     * The shared instance, for callers that read it through a getter.
     */
    public static TorlaNixApiClient getInstance() {
        return instance;
    }

    /**
     * A query through the main GraphQL endpoint; the same as sendRequest.
     */
    public static <T> Flowable<Response<T>> query(Query<? extends Operation.Data, T, ? extends Operation.Variables> request) {
        return sendRequest(request);
    }

    /**
     * A query through the CDN GraphQL endpoint (pythia-cdn); the same as sendBackupRequest.
     */
    public static <T> Flowable<Response<T>> queryCdn(Query<? extends Operation.Data, T, ? extends Operation.Variables> request) {
        return sendBackupRequest(request);
    }

    /**
     * get MobileHome LayoutTemplateData
     *
     * @param shopId
     * @param pageName
     * @return
     */
    public static Flowable<ArrayList<LayoutTemplateData>> getMobileHomeLayoutTemplate(int shopId, String pageName) {
        // The page name gets a fixed prefix, so pageName "Index" requests the template
        // "MobileHome_Index" through the same CDN call that getLayoutTemplateData uses.
        String layoutName = "MobileHome_" + pageName;
        return instance
                .cdnService.getLayoutTemplateData(shopId, layoutName)
                .compose(new IoToMainThreadTransformer());
    }

    /**
     * 讀取推薦商品列表
     *
     * @param recommendTelreMexValue
     * @return
     */
    public static Flowable<RecommendTelreMexReturnCode> getRecommendSalePages(RecommendTelreMexValue recommendTelreMexValue) {
        // A LinkedHashMap keeps insertion order, so the parameters go out as the cid entries
        // first, then maxCount, orderBy and startIndex.
        HashMap<String, String> params = new LinkedHashMap<>();
        for (int i = 0; i < recommendTelreMexValue.cidList.size(); i++) {
            // Each cid becomes an indexed key; cidList [12, 34] gives cidList[0]=12 and
            // cidList[1]=34. An empty list adds no cid keys, and a null element throws
            // NullPointerException.
            params.put("cidList[" + i + "]", recommendTelreMexValue.cidList.get(i).toString());
        }
        params.put("maxCount", String.valueOf(recommendTelreMexValue.maxCount));
        // The sort key is lowercased before sending, so "Sales" goes out as "sales". A null
        // orderby throws NullPointerException here.
        params.put("orderBy", String.valueOf(recommendTelreMexValue.orderby.toLowerCase()));
        params.put("startIndex", String.valueOf(recommendTelreMexValue.startIndex));

        // shopId travels as its own argument to the service, separate from the query map built
        // above.
        int shopId = recommendTelreMexValue.shopId;
        return instance
                .cdnService.getRecommendTelreMex(shopId, params)
                .compose(new IoToMainThreadTransformer());
    }

    /**
     * get Own shop    sale page  list
     *
     * @param shopId
     * @param categoryId
     * @param orderByRule
     * @param salePageType
     * @param currentPage
     * @return
     */
    public static Flowable<PromoteSalePage> getPromoteSalePages(int shopId, int categoryId, int orderByRule, int salePageType, int currentPage) {
        return instance
                .cdnService.getPromoteTelreMex(shopId, categoryId, orderByRule, salePageType, currentPage)
                .compose(new IoToMainThreadTransformer());
    }

    public static Flowable<VIPMemberDisplaySettings> getVipMemberDisplaySettings(int shopid) {
        return instance
                .cdnService.getVIPMemberDisplaySettings(shopid)
                .compose(new IoToMainThreadTransformer());
    }

    /**
     * mainCategory may be null and is passed on unchanged. The trailing "list" is a fixed argument
     * that no caller can change.
     */
    public static Flowable<PromotionDiscount> getShopPromotionDiscounts(int shopId, int num, String lang, int type, int offset, String updateTime, String discountBylist, @Nullable Integer mainCategory) {
        return instance
                .cdnService.getShopPromotionDiscountList(shopId, num, lang, type, offset, updateTime, discountBylist, mainCategory, "list")
                .compose(new IoToMainThreadTransformer());
    }

    /**
     * The shop id is sent as its decimal string, so 7 becomes "7".
     */
    public static Flowable<String> getShoppingCartItemCount(int shopId) {
        return instance
                .webApiService.getShoppingCartItemCount(String.valueOf(shopId))
                .compose(new IoToMainThreadTransformer());
    }

    /**
     * All four values are forwarded as given, with no checks on empty or null strings.
     */
    public static Flowable<ReturnCode> updateNotifyToken(String token, String appPlatform, String clientVersion, String registerId) {
        return instance
                .webApiService.getNotifyUpdateTokenRequest(token, appPlatform, clientVersion, registerId)
                .compose(new IoToMainThreadTransformer());
    }

    /**
     * Both ids are converted to decimal strings before the call.
     */
    public static Flowable<String> insertTraceSalePage(int shopId, int salePageId) {
        return instance
                .webApiService.getTraceSalePageInsertItem(String.valueOf(shopId), String.valueOf(salePageId))
                .compose(new IoToMainThreadTransformer());
    }

    /**
     * The last service argument is always true for this entry point.
     */
    public static Flowable<VipMemberItemData> getVipMemberItem(int shopId, long memberId, int itemType, String locale) {
        return instance
                .webApiService.getVIPMemberItem(shopId, memberId, itemType, locale, true)
                .compose(new IoToMainThreadTransformer());
    }

    /**
     * isFromCache is forwarded unchanged to getVipInfo.
     */
    public static Flowable<VipMemberDataRoot> getVipMemberData(int shopId, boolean isFromCache) {
        return instance
                .webApiService.getVipInfo(shopId, isFromCache)
                .compose(new IoToMainThreadTransformer());
    }

    public static Flowable<ReturnCode> setAppPushProfile(NotifyProfileReturnCode notifyProfileReturnCode) {
        NotifyProfileInputData notifyProfileInputData = new NotifyProfileInputData();
        // Only the profile list is carried over, and it is the same list reference, not a copy. A
        // null Data throws NullPointerException before any request is made.
        notifyProfileInputData.appPushProfileDataEntites = notifyProfileReturnCode.Data.APPPushProfileList;
        return instance
                .webApiService.setAPPPushProfileDataV2(notifyProfileInputData)
                .compose(new IoToMainThreadTransformer());
    }

    /**
     * Coupon calls go through api2Service, so a null api2Service fails here and in takeCoupon.
     */
    public static Flowable<PhpCouponList> couponDetail(long couponId) {
        return instance
                .api2Service.couponDetail(couponId)
                .compose(new IoToMainThreadTransformer<>());
    }

    public static Flowable<PhpCouponTakeResponse> takeCoupon(long couponId, int userType) {
        return instance
                .api2Service.takeCoupon(couponId, userType)
                .compose(new IoToMainThreadTransformer<>());
    }

    /**
     * Country profiles come from loginApiService, like the reset, verify and third-party calls
     * below.
     */
    public static Flowable<GetCountryProfileListResponse> getCountryProfileList(int shopId) {
        return instance
                .loginApiService.getCountryProfileList(shopId)
                .compose(new IoToMainThreadTransformer<>());
    }

    /**
     * Takes the full template name unchanged, unlike getMobileHomeLayoutTemplate, which adds a
     * prefix.
     */
    public static Flowable<ArrayList<LayoutTemplateData>> getLayoutTemplateData(int shopId, String name) {
        return instance
                .cdnService.getLayoutTemplateData(shopId, name)
                .compose(new IoToMainThreadTransformer<>());
    }

    /**
     * The arguments go to cyteRoService in the same order as declared here.
     */
    public static Flowable<CyteRoIncludeDetail> getCyteRoDetail(@retrofit2.http.Query("id") long couponId, long shopId, int numberInPage) {
        return instance
                .cyteRoService.getCyteRoDetail(couponId, shopId, numberInPage)
                .compose(new IoToMainThreadTransformer());
    }

    /**
     * All seven values, including the password and session token, are passed through unchanged to
     * the reset request.
     */
    public static Flowable<LoginReturnCode> resetMemberPassword(final String countryCode, final int countryProfileId, String shopCode, int id, String cellPhone, String password, String authSessionToken) {
        return instance
                .loginApiService.createTorlaNixMemberResetPasswordRequest(countryCode, countryProfileId, shopCode, id, cellPhone, password, authSessionToken)
                .compose(new IoToMainThreadTransformer());
    }

    /**
     * Forwards the nine values in their declared order.
     */
    public static Flowable<LoginReturnCode> resendVerifyCode(String authSessionToken, int countryProfileId, String countryCode, int id, String mobile, String encryptedPassword, String inviteCode, String verifyCode, String version) {
        return instance
                .loginApiService.resendVerifyCode(authSessionToken, countryProfileId, countryCode, id, mobile, encryptedPassword, inviteCode, verifyCode, version)
                .compose(new IoToMainThreadTransformer());
    }

    /**
     * The arguments are passed by position to the login service's method of the same name.
     */
    public static Flowable<ReturnCode> createThirdpartyMemberRegisterRequest(@retrofit2.http.Query("authSessionToken") String authSessionToken, @retrofit2.http.Query("countryCode") String countryCode, @retrofit2.http.Query("countryProfileId") int countryProfileId, @retrofit2.http.Query("cellPhone") String cellPhone, @retrofit2.http.Query("shopId") int shopId) {
        return instance
                .loginApiService.createThirdpartyMemberRegisterRequest(authSessionToken, countryCode, countryProfileId, cellPhone, shopId)
                .compose(new IoToMainThreadTransformer());
    }

    /**
     * The login id, password and shop id go straight to the status lookup.
     */
    public static Flowable<LoginThirdPartyReturnCode> getThirdpartyMemberRegisterStatus(@retrofit2.http.Query("loginId") String loginId, @retrofit2.http.Query("password") String password, @retrofit2.http.Query("shopId") int shopId) {
        return instance
                .loginApiService.getThirdpartyMemberRegisterStatus(loginId, password, shopId)
                .compose(new IoToMainThreadTransformer());
    }

    public static Flowable<ArrayList<SellingQty>> getSellingQtyList(ArrayList<Integer> selectedSkuIds) {
        // The list's toString form loses its brackets and whitespace, so [101, 202, 303] becomes
        // "101,202,303" and an empty list becomes "". A null list throws NullPointerException.
        SkuPostRawData skuPostRawData = new SkuPostRawData(selectedSkuIds.toString().replaceAll("[\\s\\[\\]]", ""));
        return instance
                .webApiService.getSellingQtyListNew(skuPostRawData)
                .compose(new IoToMainThreadTransformer());
    }

    /**
     * Takes supportVersion as an int, where getSalePageV2Info takes a String. Both pass true as
     * the last service argument.
     */
    public static Flowable<SalePageV2Info> getSalePageInfo(int shopId, String salePageId, int supportVersion, String source) {
        return instance
                .cdnService.getSalePageV2Info(shopId, salePageId, supportVersion, source, true)
                .compose(new IoToMainThreadTransformer());
    }

    /**
     * Same call as getSalePageInfo, except that the version stays a String.
     */
    public static Flowable<SalePageV2Info> getSalePageV2Info(int shopId, String salePageId, String supportVersion, String source) {
        return instance
                .cdnService.getSalePageV2Info(shopId, salePageId, supportVersion, source, true)
                .compose(new IoToMainThreadTransformer());
    }

    /**
     * Every identifier is an int except mallSkuId, which is passed as a String.
     */
    public static Flowable<String> removeShoppingCartItem(
            int shopId,
            int memberId,
            int appType,
            int shoppingCartId,
            String mallSkuId,
            int salePageId
    ) {
        return instance
                .webApiService.getShoppingCartRemoveItem(shopId, memberId, appType, shoppingCartId, mallSkuId, salePageId)
                .compose(new IoToMainThreadTransformer());
    }

    public static Flowable<String> deleteItem(int shopId, int itemId) {
        return instance
                .webApiService.deleteItem(shopId, itemId)
                .compose(new IoToMainThreadTransformer());
    }

    /**
     * memberId and storeId are boxed and may be null. They are forwarded as they are.
     */
    public static Flowable<PromotionDetail> getPromotionDetails(int shopId, Integer memberId, Integer storeId) {
        return instance
                .webApiService.getPromotionDetailList(shopId, memberId, storeId)
                .compose(new IoToMainThreadTransformer());
    }

    /**
     * senderDeviceNumber may be null, and forWeb is passed through to the service unchanged.
     */
    public static Flowable<RefereeInsert> insertReferee(String majorAuthSessionToken, int shopId, int majorMemberId, Integer senderDeviceNumber, boolean forWeb) {
        return instance
                .webApiService.insertAppReferee(majorAuthSessionToken, shopId, majorMemberId, senderDeviceNumber, forWeb)
                .compose(new IoToMainThreadTransformer());
    }
}
