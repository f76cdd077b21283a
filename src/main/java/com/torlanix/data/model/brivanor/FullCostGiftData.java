package com.torlanix.data.model.brivanor;

import com.google.gson.annotations.SerializedName;
import com.torlanix.data.model.gson.TorlanixDate;

/**
 * FullCostGiftData as the server sends it (Gson).
 */
public class FullCostGiftData {
    @SerializedName("EndDateTime")
    private TorlanixDate endDateTime;

    @SerializedName("StillNeedCost")
    private java.math.BigDecimal stillNeedCost;

    @SerializedName("WillGetPresents")
    private String willGetPresents;

    public TorlanixDate getEndDateTime() {
        return endDateTime;
    }

    public java.math.BigDecimal getStillNeedCost() {
        return stillNeedCost;
    }

    public String getWillGetPresents() {
        return willGetPresents;
    }

    /**
     * The number of gifts in a WillGetPresents value; a missing value counts as none.
     */
    public java.math.BigDecimal getGiftCount(String willGetPresents) {
        return willGetPresents != null ? new java.math.BigDecimal(willGetPresents) : java.math.BigDecimal.ZERO;
    }
}
