package com.torlanix.data.model.openapp;

import com.google.gson.annotations.SerializedName;

/**
 * Whether the shop signs members in through a third party (Gson).
 */
public class ThirdpartyBasedAuthSetting {
    @SerializedName("IsThirdpartyBasedAuthEnabled")
    private Boolean thirdpartyBasedAuthEnabled;

    public Boolean getThirdpartyBasedAuthEnabled() {
        return thirdpartyBasedAuthEnabled;
    }

    public void setThirdpartyBasedAuthEnabled(Boolean value) {
        this.thirdpartyBasedAuthEnabled = value;
    }
}
