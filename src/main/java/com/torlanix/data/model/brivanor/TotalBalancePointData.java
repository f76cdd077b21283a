package com.torlanix.data.model.brivanor;

import com.google.gson.annotations.SerializedName;

/**
 * TotalBalancePointData as the server sends it (Gson).
 */
public class TotalBalancePointData {
    @SerializedName("EarliestExpirationPoint")
    private int earliestExpirationPoint;

    @SerializedName("TotalBalancePoint")
    private int totalBalancePoint;

    public int getEarliestExpirationPoint() {
        return earliestExpirationPoint;
    }

    public int getTotalBalancePoint() {
        return totalBalancePoint;
    }

}
