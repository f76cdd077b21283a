package com.torlanix.data.model.login;

import com.google.gson.annotations.SerializedName;

/**
 * The shop's third-party sign-in settings as the server sends them (Gson).
 */
public class ThirdPartyAuthInfoRoot {
    @SerializedName("Data")
    public ThirdPartyAuthInfo data;

    @SerializedName("ReturnCode")
    public String returnCode;

    @SerializedName("Message")
    public String message;

    public ThirdPartyAuthInfo getData() {
        return data;
    }

    public String getReturnCode() {
        return returnCode;
    }

    public String getMessage() {
        return message;
    }
}
