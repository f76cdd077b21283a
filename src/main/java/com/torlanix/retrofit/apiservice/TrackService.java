package com.torlanix.retrofit.apiservice;

import java.util.Map;

import io.reactivex.Flowable;
import retrofit2.http.GET;
import retrofit2.http.QueryMap;

/**
 * The app's own tracking hits (CbdEventTracker through AnalyticsHitSender).
 */
public interface TrackService {
    @GET("/collect/v2")
    Flowable<String> collectV2(@QueryMap Map<String, String> parameters);
}
