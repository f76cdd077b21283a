package com.torlanix.base.facebook;

import com.torlanix.base.facebook.model.FBContainer;

import io.reactivex.Flowable;
import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * Facebook Graph API (base URL set in TorlaNixApp): a fan page's feed, read with a member's access
 * token.
 */
public interface FacebookApiService {

    @GET("{fanPage}/feed")
    Flowable<FBContainer> getFBData(@Path("fanPage") String fanPage, @Query("access_token") String accessToken);
}
