/*
 * A Retrofit interface for the coupon and info-article endpoints. Each call returns an Rx
 * Flowable, except getMyCoupon, which is a suspend call that returns the raw Response so the
 * caller can check the status before reading the body.
 */
package com.torlanix.retrofit.apiservice

import com.torlanix.data.model.php.PhpCouponList
import com.torlanix.data.model.php.PhpCouponTakeResponse
import com.torlanix.data.model.php.PhpCouponUseStatus
import com.torlanix.data.model.php.PhpInfomoduleList
import io.reactivex.Flowable
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * The second API server (coupons and info articles), used when HTTPS is on; EmptyApi2Service stands
 * in otherwise.
 */
interface Api2Service {
    @GET("/api/coupon/serial")
    fun getCouponSerialNumber(@Query("couponId") couponId: Long): Flowable<PhpCouponUseStatus>

    @GET("/api/coupon/detail")
    fun couponDetail(@Query("couponId") couponId: Long): Flowable<PhpCouponList>

    @GET("/api/coupon/list")
    fun couponList(@Query("page") page: Int): Flowable<PhpCouponList>

    @GET("/api/coupon/my")
    suspend fun getMyCoupon(@Query("page") page: Int): Response<PhpCouponList>

    /**
     * Although these are POSTs, their arguments go out as query parameters, not in a body.
     */
    @POST("/api/coupon/take")
    fun takeCoupon(@Query("couponId") couponId: Long, @Query("userType") userType: Int): Flowable<PhpCouponTakeResponse>

    /**
     * Retrofit leaves out a query parameter whose value is null, so a call without a location
     * sends no lat or lng.
     */
    @POST("/api/coupon/use")
    fun useCoupon(
        @Query("couponId") couponId: Long,
        @Query("lat") lat: Double?,
        @Query("lng") lng: Double?,
    ): Flowable<PhpCouponUseStatus>

    @GET("/api/infomodule/articles")
    fun articleList(
        @Query("recipientId") recipientId: Int,
        @Query("page") page: Int,
        @Query("pagesize") pagesize: Int,
    ): Flowable<PhpInfomoduleList>
}
