package com.torlanix.data.model.brivanor;

import com.google.gson.annotations.SerializedName;

/**
 * Loyalty points of the member that expire on one date, as the server sends them (Gson).
 */
public class LoyaltyPointInfo {
    @SerializedName("BalancePoint")
    private java.math.BigDecimal balancePoint;

    @SerializedName("ExpireDate")
    private com.torlanix.data.model.gson.TorlanixDate expireDate;

    public java.math.BigDecimal getBalancePoint() {
        return balancePoint;
    }

    public com.torlanix.data.model.gson.TorlanixDate getExpireDate() {
        return expireDate;
    }
}
