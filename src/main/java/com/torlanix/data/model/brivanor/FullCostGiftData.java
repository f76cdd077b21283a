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
    private String stillNeedCost;

    @SerializedName("WillGetPresents")
    private String willGetPresents;

    public TorlanixDate getEndDateTime() {
        return endDateTime;
    }

    public String getStillNeedCost() {
        return stillNeedCost;
    }

    public String getWillGetPresents() {
        return willGetPresents;
    }

}
