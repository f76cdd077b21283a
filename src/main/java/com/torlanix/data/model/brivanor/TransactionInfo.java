package com.torlanix.data.model.brivanor;

import com.google.gson.annotations.SerializedName;
import java.math.BigDecimal;

/**
 * TransactionInfo as the server sends it (Gson).
 */
public class TransactionInfo {
    @SerializedName("Date")
    private String date;

    @SerializedName("Description")
    private String description;

    @SerializedName("DisplayForOccurType")
    private String displayForOccurType;

    @SerializedName("DisplayForOrderId")
    private int displayForOrderId;

    @SerializedName("OccurType")
    private String occurType;

    @SerializedName("Points")
    private BigDecimal points;

    public String getDate() {
        return date;
    }

    public String getDescription() {
        return description;
    }

    public String getDisplayForOccurType() {
        return displayForOccurType;
    }

    public int getDisplayForOrderId() {
        return displayForOrderId;
    }

    public String getOccurType() {
        return occurType;
    }

    public BigDecimal getPoints() {
        return points;
    }

}
