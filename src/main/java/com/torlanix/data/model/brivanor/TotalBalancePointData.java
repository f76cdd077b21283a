package com.torlanix.data.model.brivanor;

import com.google.gson.annotations.SerializedName;

/**
 * The member's loyalty point balance, the points that expire first and the balance by expiry date, as the server sends them (Gson).
 */
public class TotalBalancePointData {
    @SerializedName("TotalBalancePoint")
    private java.math.BigDecimal totalBalancePoint;

    @SerializedName("EarliestExpirationPoint")
    private LoyaltyPointInfo earliestExpirationPoint;

    @SerializedName("PointList")
    private java.util.List<LoyaltyPointInfo> pointList;

    @SerializedName("IsPointHistoryTabBarEnabled")
    private boolean isPointHistoryTabBarEnabled;

    public java.math.BigDecimal getTotalBalancePoint() {
        return totalBalancePoint;
    }

    public LoyaltyPointInfo getEarliestExpirationPoint() {
        return earliestExpirationPoint;
    }

    public java.util.List<LoyaltyPointInfo> getPointList() {
        return pointList;
    }

    public boolean isPointHistoryTabBarEnabled() {
        return isPointHistoryTabBarEnabled;
    }
}
