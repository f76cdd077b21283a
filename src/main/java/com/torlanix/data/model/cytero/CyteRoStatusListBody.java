package com.torlanix.data.model.cytero;

import com.google.gson.annotations.SerializedName;

/**
 * The body of the member coupon status query (Gson): a filter, the order, and a page by skip and take.
 */
public class CyteRoStatusListBody {
    @SerializedName("filter")
    public String filter;

    @SerializedName("shopId")
    public long shopId;

    @SerializedName("orderField")
    public String orderField;

    @SerializedName("skip")
    public int skip;

    @SerializedName("orderType")
    public String orderType;

    @SerializedName("take")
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
