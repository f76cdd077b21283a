package com.torlanix.retrofit.apiservice;

import com.torlanix.data.model.brand.OuterPoint;

import io.reactivex.Flowable;
import retrofit2.http.GET;
import retrofit2.http.Url;

/**
 * Calls whose callers give the full URL; the service's own base URL is a placeholder.
 */
public interface DynamicApiService {
    @GET
    Flowable<OuterPoint> getFamilyPoint(@Url String url);
}
