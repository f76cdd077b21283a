package com.torlanix.data.model.login;

import com.google.gson.annotations.SerializedName;

/**
 * The third-party sign-in page address, the text of its button and whether the member signed in
 * through it.
 */
public class ThirdPartyAuthInfo {
    @SerializedName("IsThirdPartyAuthMember")
    private boolean isThirdPartyAuthMember;

    @SerializedName("ThirdPartyAuthUrl")
    private String thirdPartyAuthUrl;

    @SerializedName("ThirdPartyBtnContent")
    private String thirdPartyBtnContent;

    public boolean isThirdPartyAuthMember() {
        return isThirdPartyAuthMember;
    }

    public String getThirdPartyAuthUrl() {
        return thirdPartyAuthUrl;
    }

    public String getThirdPartyBtnContent() {
        return thirdPartyBtnContent;
    }
}
