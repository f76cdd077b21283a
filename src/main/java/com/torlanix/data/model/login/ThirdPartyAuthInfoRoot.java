package com.torlanix.data.model.login;

import com.google.gson.annotations.SerializedName;

/**
 * ThirdPartyAuthInfoRoot as the server sends it (Gson).
 */
public class ThirdPartyAuthInfoRoot {
    @SerializedName("Data")
    public ThirdPartyAuthInfo data;

    public ThirdPartyAuthInfo getData() {
        return data;
    }

    @SerializedName("ReturnCode")
    public String returnCode;

}
