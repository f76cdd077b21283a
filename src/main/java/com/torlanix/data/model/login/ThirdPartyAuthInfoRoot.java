package com.torlanix.data.model.login;

import com.google.gson.annotations.SerializedName;

/**
 * The shop's third-party sign-in settings as the server sends them (Gson).
 */
public class ThirdPartyAuthInfoRoot {
    @SerializedName("ReturnCode")
    private String returnCode;

    @SerializedName("Message")
    private String message;

    @SerializedName("Data")
    private ThirdPartyAuthInfo data;

    public String getReturnCode() {
        return returnCode;
    }

    public String getMessage() {
        return message;
    }

    public ThirdPartyAuthInfo getData() {
        return data;
    }
}
