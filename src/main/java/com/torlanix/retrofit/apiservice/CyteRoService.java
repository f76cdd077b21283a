package com.torlanix.retrofit.apiservice;

import com.torlanix.data.model.cytero.CyteRoIncludeDetail;
import com.torlanix.data.model.cytero.CyteRoProductCategoryReturnCode;
import com.torlanix.data.model.cytero.CyteRoProductListReturnCode;

import io.reactivex.Flowable;
import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * The e-coupon (CyteRo) server.
 */
public interface CyteRoService {
    @GET("/api/coupon/GetCouponDetail")
    Flowable<CyteRoIncludeDetail> getCyteRoDetail(@Query("id") long couponId, @Query("shopId") long shopId,
            @Query("numberInPage") int numberInPage);

    @GET("/api/coupon/GetCouponProductCategoryList")
    Flowable<CyteRoProductCategoryReturnCode> getCyteRoProductCategoryList(@Query("shopId") int shopId,
            @Query("id") long couponId, @Query("locationId") int locationId);

    @GET("/api/coupon/GetCouponProductList")
    Flowable<CyteRoProductListReturnCode> getCyteRoProductList(@Query("shopId") int shopId, @Query("id") long couponId,
            @Query("categoryId") int categoryId, @Query("orderBy") int sortType, @Query("startIndex") int page,
            @Query("locationId") int locationId);
}
