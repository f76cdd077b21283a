package com.torlanix.data.model.login;

import com.google.gson.annotations.SerializedName;

/**
 * ThirdPartyAuthInfo as the server sends it (Gson): whether the shop's third-party sign-in is for
 * members, and the page it starts at.
 */
public class ThirdPartyAuthInfo {
    @SerializedName("IsThirdPartyAuthMember")
    private boolean isThirdPartyAuthMember;

    @SerializedName("ThirdPartyAuthUrl")
    private String thirdPartyAuthUrl;

    public boolean isThirdPartyAuthMember() {
        return isThirdPartyAuthMember;
    }

    public String getThirdPartyAuthUrl() {
        return thirdPartyAuthUrl;
    }
}
