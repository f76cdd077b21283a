/*
 * Static holder for the Facebook API service; getFbData and getFBPhotos read instance.apiService,
 * so both must be set first.
 */
package app.facebook;

import com.torlanix.base.facebook.FacebookApiService;

/**
 * Holds the FacebookApiService instance.
 */
public class FacebookApiProvider {

    public static FacebookApiProvider instance;

    public FacebookApiService apiService;
}
