/*
 * Gson model of one point transaction: when it happened, the points, its occur type in raw and
 * display form, a display order id and a description; all fields are read-only.
 */
package com.torlanix.data.model.brivanor;

import com.google.gson.annotations.SerializedName;
import java.math.BigDecimal;

/**
 * TransactionInfo as the server sends it (Gson).
 */
public class TransactionInfo {
    @SerializedName("Date")
    private com.torlanix.data.model.gson.TorlanixDate date;

    @SerializedName("Description")
    private String description;

    @SerializedName("DisplayForOccurType")
    private String displayForOccurType;

    @SerializedName("DisplayForOrderId")
    private String displayForOrderId;

    @SerializedName("OccurType")
    private String occurType;

    /**
     * BigDecimal keeps the point amount exact; it is null when the JSON has no Points.
     */
    @SerializedName("Points")
    private BigDecimal points;

    public com.torlanix.data.model.gson.TorlanixDate getDate() {
        return date;
    }

    public String getDescription() {
        return description;
    }

    public String getDisplayForOccurType() {
        return displayForOccurType;
    }

    public String getDisplayForOrderId() {
        return displayForOrderId;
    }

    public String getOccurType() {
        return occurType;
    }

    public BigDecimal getPoints() {
        return points;
    }

}
