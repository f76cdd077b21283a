/*
 * A Retrofit interface of GET endpoints that read layouts, sale pages, categories, locations,
 * promotions and shop settings, each returned as an Rx Flowable of the parsed body. Path arguments
 * fill the braces in each URL, and Query arguments are appended; nothing is sent in a body. Most
 * calls take the shop id, in the path or, for getLocationList, as a query.
 */
package com.torlanix.retrofit.apiservice;

import com.torlanix.data.model.brivanor.VIPMemberDisplaySettings;
import com.torlanix.data.model.category.ShopCategoryList;
import com.torlanix.data.model.language.AvailableLanguage;
import com.torlanix.data.model.layout.LayoutTemplateData;
import com.torlanix.data.model.layout.RecommendTelreMexReturnCode;
import com.torlanix.data.model.newo2o.LocationListRoot;
import com.torlanix.data.model.promotion.discount.PromotionDiscount;
import com.torlanix.data.model.promotion.v2.PromoteSalePage;
import com.torlanix.data.model.promotion.v3.PromotionEngineDetailReturnCode;
import com.torlanix.data.model.promotion.v3.PromotionEngineIsMatchedUserScopesReturnCode;
import com.torlanix.data.model.promotion.v3.PromotionEngineTelreMex;
import com.torlanix.data.model.salepage.SalePageHotList;
import com.torlanix.data.model.salepagev2info.SalePageAdditionalInfo;
import com.torlanix.data.model.salepagev2info.SalePageV2Info;
import com.torlanix.data.model.shopinfo.LansaVio;
import com.torlanix.data.model.shoppingcart.v4.ShopPayShippingReturnCode;

import java.util.ArrayList;
import java.util.Map;

import io.reactivex.Flowable;
import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

/**
 * The CDN-served reads (layouts, sale pages, promotions, shop settings), as Rx flowables.
 * CdnServiceKt holds the suspend forms of some of the same calls.
 */
public interface CdnService {

    @GET("/webapi/Layout/GetLayoutTemplateData/{shopId}/{name}")
    Flowable<ArrayList<LayoutTemplateData>> getLayoutTemplateData(@Path("shopId") int shopId, @Path("name") String name);

    /**
     * QueryMap appends each map entry as its own query parameter, so the caller chooses the
     * parameter names.
     */
    @GET("/webapi/SalePage/GetRecommendSalePages/{shopId}")
    Flowable<RecommendTelreMexReturnCode> getRecommendTelreMex(@Path("shopId") int shopId,
            @QueryMap Map<String, String> params);

    /**
     * This pages by offset and size (startIndex, maxCount), unlike getPromotionEngineTelreMex,
     * which uses a page number and count.
     */
    @GET("/webapi/SalePage/GetPromoteSalePages/{shopId}")
    Flowable<PromoteSalePage> getPromoteTelreMex(@Path("shopId") int shopId, @Query("promotionId") int promotionId,
            @Query("categoryId") int categoryId, @Query("startIndex") int startIndex,
            @Query("maxCount") int maxCount);

    @GET("/webapi/Shop/GetShopCategoryListV2/{shopId}")
    Flowable<ShopCategoryList> getShopCategoryList(@Path("shopId") int shopId);

    /**
     * lat, lon and isEnableRetailStore are boxed, so passing null drops that parameter, and the
     * request then carries no position or flag.
     */
    @GET("/webapi/LocationV2/GetLocationList")
    Flowable<LocationListRoot> getLocationList(@Query("shopId") int shopId, @Query("lat") Double lat, @Query("lon") Double lon,
            @Query("isEnableRetailStore") Boolean isEnableRetailStore);

    @GET("/webapi/Shop/GetVipMemberDisplaySettings/{shopId}")
    Flowable<VIPMemberDisplaySettings> getVIPMemberDisplaySettings(@Path("shopId") int shopId);

    /**
     * crmShopMemberCardId and the string filters may be null, in which case they are left out;
     * startIndex and maxCount are primitives and are always sent.
     */
    @GET("/WebAPI/PromotionV2/GetList/{shopId}/{supportVersion}")
    Flowable<PromotionDiscount> getShopPromotionDiscountList(@Path("shopId") int shopId, @Path("supportVersion") int supportVersion,
            @Query("orderBy") String orderBy, @Query("startIndex") int startIndex, @Query("maxCount") int maxCount,
            @Query("typeDef") String typeDef, @Query("source") String source,
            @Query("crmShopMemberCardId") Integer crmShopMemberCardId, @Query("from") String from);

    /**
     * There are two overloads for the same URL, one taking supportVersion as an int and one as a
     * String. Retrofit writes the int as decimal text, so 3 and "3" build the same path.
     */
    @GET("/webapi/SalePageV2/GetSalePageV2Info/{shopId}/{salePageId}/{supportVersion}")
    Flowable<SalePageV2Info> getSalePageV2Info(@Path("shopId") int shopId, @Path("salePageId") String salePageId,
            @Path("supportVersion") int supportVersion, @Query("source") String source, @Query("hasShow2LevelAllImageList") boolean hasShow2LevelAllImageList);

    @GET("/webapi/SalePageV2/GetSalePageV2Info/{shopId}/{salePageId}/{supportVersion}")
    Flowable<SalePageV2Info> getSalePageV2Info(@Path("shopId") int shopId, @Path("salePageId") String salePageId,
            @Path("supportVersion") String supportVersion, @Query("source") String source,
            @Query("hasShow2LevelAllImageList") boolean hasShow2LevelAllImageList);

    /**
     * Here salePageId is an int, while the V2 info calls take it as a String.
     */
    @GET("/webapi/SalePage/GetSalePageAdditionalInfo/{shopId}/{salePageId}")
    Flowable<SalePageAdditionalInfo> getSalePageAdditionalInfo(@Path("shopId") int shopId, @Path("salePageId") int salePageId);

    /**
     * excludeSalePageId is a primitive int, so it is always in the query.
     */
    @GET("/webapi/SalePage/GetSalePageHotListByShopCategoryId/{shopCategoryId}")
    Flowable<SalePageHotList> getSalePageHotListByShopCategoryId(@Path("shopCategoryId") int shopCategoryId,
            @Query("orderBy") String orderBy, @Query("excludeSalePageId") int excludeSalePageId);

    @GET("/webapi/Shop/GetAvailableLanguages")
    Flowable<AvailableLanguage> getShopAvailableLanguages(@Query("appVersion") String appVersion);

    @GET("/webapi/Shop/GetLansaVio/{shopId}")
    Flowable<LansaVio> getLansaVio(@Path("shopId") int shopId);

    @GET("/webapi/Shop/GetShopPayShippingTypeDisplaySettingList/{shopId}")
    Flowable<ShopPayShippingReturnCode> getShopPayShippingTypeDisplaySettingList(@Path("shopId") int shopId,
            @Query("appVersion") String appVersion);

    @GET("/webapi/PromotionEngine/IsMatchedUserScopes/{shopId}/{promotionId}")
    Flowable<PromotionEngineIsMatchedUserScopesReturnCode> isMatchedUserScopes(@Path("shopId") int shopId,
            @Path("promotionId") int promotionId);

    /**
     * memberCardId is a primitive long here and is always sent, whereas the promotion list takes
     * its card id as a nullable Integer.
     */
    @GET("/webapi/PromotionEngine/GetDetail/{shopId}/{promotionId}")
    Flowable<PromotionEngineDetailReturnCode> getPromotionEngineDetail(@Path("shopId") int shopId,
            @Path("promotionId") int promotionId, @Query("count") int count, @Query("source") String source,
            @Query("memberCardId") long memberCardId);

    /**
     * tagIds goes out as one query value, so several tags must be joined by the caller; a null
     * tagIds is left out.
     */
    @GET("/webapi/PromotionEngine/GetSalePageList/{shopId}/{promotionId}")
    Flowable<PromotionEngineTelreMex> getPromotionEngineTelreMex(@Path("shopId") int shopId,
            @Path("promotionId") int promotionId, @Query("categoryId") int categoryId, @Query("page") int page,
            @Query("count") int count, @Query("tagIds") String tagIds);
}
