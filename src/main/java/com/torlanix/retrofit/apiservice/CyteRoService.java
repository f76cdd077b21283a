package com.torlanix.retrofit.apiservice;

import com.torlanix.data.model.cytero.CyteRoIncludeDetail;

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
}
