package com.torlanix.base.facebook.model;

import com.google.gson.annotations.SerializedName;

/**
 * The app access token answer of the Graph API.
 */
public class FBLogin {
    @SerializedName("access_token")
    public String mAccessToken;
}
