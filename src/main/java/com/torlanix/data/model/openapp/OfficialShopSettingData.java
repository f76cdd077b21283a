/*
 * Wraps the shop's third-party sign-in setting under the ThirdpartyBasedAuthSetting key; the
 * getter returns null when the server omits it, and the setter lets code replace it.
 */
package com.torlanix.data.model.openapp;

import com.google.gson.annotations.SerializedName;

/**
 * The shop's static settings as the server sends them (Gson).
 */
public class OfficialShopSettingData {
    @SerializedName("ThirdpartyBasedAuthSetting")
    private ThirdpartyBasedAuthSetting thirdpartyBasedAuthSetting;

    public ThirdpartyBasedAuthSetting getThirdpartyBasedAuthSetting() {
        return thirdpartyBasedAuthSetting;
    }

    public void setThirdpartyBasedAuthSetting(ThirdpartyBasedAuthSetting value) {
        this.thirdpartyBasedAuthSetting = value;
    }
}
