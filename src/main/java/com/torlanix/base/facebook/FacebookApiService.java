package com.torlanix.base.facebook;

import com.torlanix.base.facebook.model.FBContainer;
import com.torlanix.base.facebook.model.FBLogin;

import io.reactivex.Flowable;
import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * Facebook Graph API (base URL set in TorlaNixApp): a fan page's feed, read with an access token.
 */
public interface FacebookApiService {

    @GET("{fanPage}/feed")
    Flowable<FBContainer> getFBData(@Path("fanPage") String fanPage, @Query("access_token") String accessToken);

    /** A post's photo attachments, as the raw JSON text. */
    @GET("{id}/attachments")
    Flowable<String> getFBPhotos(@Path("id") String id, @Query("access_token") String accessToken);

    /** An app access token (the fan page feed is read with it). */
    @GET("oauth/access_token")
    Flowable<FBLogin> getFBToken(@Query("client_id") String clientId, @Query("client_secret") String clientSecret,
            @Query("grant_type") String grantType);
}
