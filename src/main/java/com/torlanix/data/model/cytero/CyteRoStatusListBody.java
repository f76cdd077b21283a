package com.torlanix.data.model.cytero;

import com.google.gson.annotations.SerializedName;

/**
 * CyteRoStatusListBody as the app sends it (Gson): which page of the member's coupon statuses to
 * list.
 */
public class CyteRoStatusListBody {
    @SerializedName("Filter")
    public String filter;

    @SerializedName("ShopId")
    public long shopId;

    @SerializedName("OrderField")
    public String orderField;

    @SerializedName("Skip")
    public int skip;

    @SerializedName("OrderType")
    public String orderType;

    @SerializedName("Take")
    public long take;

    public CyteRoStatusListBody(String filter, long shopId, String orderField, int skip, String orderType, long take) {
        this.filter = filter;
        this.shopId = shopId;
        this.orderField = orderField;
        this.skip = skip;
        this.orderType = orderType;
        this.take = take;
    }
}
