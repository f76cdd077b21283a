package com.torlanix.data.model.login;

import com.google.gson.annotations.SerializedName;

/**
 * The third-party sign-in page address and the text of its button.
 */
public class ThirdPartyAuthInfo {
    @SerializedName("ThirdPartyAuthUrl")
    private String thirdPartyAuthUrl;

    @SerializedName("ThirdPartyBtnContent")
    private String thirdPartyBtnContent;

    public String getThirdPartyAuthUrl() {
        return thirdPartyAuthUrl;
    }

    public String getThirdPartyBtnContent() {
        return thirdPartyBtnContent;
    }
}
