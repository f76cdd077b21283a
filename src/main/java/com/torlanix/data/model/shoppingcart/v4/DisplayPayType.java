package com.torlanix.data.model.shoppingcart.v4;

import com.google.gson.annotations.SerializedName;

/**
 * DisplayPayType as the server sends it (Gson).
 */
public class DisplayPayType {
    @SerializedName("InstallmentType")
    private String installmentType;

    @SerializedName("LimitedBanks")
    private String limitedBanks;

    public String getInstallmentType() {
        return installmentType;
    }

    public String getLimitedBanks() {
        return limitedBanks;
    }

}
