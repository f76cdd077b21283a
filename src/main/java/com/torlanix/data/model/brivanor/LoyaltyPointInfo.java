package com.torlanix.data.model.brivanor;

import com.google.gson.annotations.SerializedName;

/**
 * LoyaltyPointInfo as the server sends it (Gson).
 */
public class LoyaltyPointInfo {
    @SerializedName("BalancePoint")
    private int balancePoint;

    @SerializedName("ExpireDate")
    private String expireDate;

    public int getBalancePoint() {
        return balancePoint;
    }

    public String getExpireDate() {
        return expireDate;
    }

}
