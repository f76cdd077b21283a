/*
 * Request body for a recommendation query, with each field mapped to the server's capitalized key.
 */
package com.torlanix.data.model.apirequest;

import com.google.gson.annotations.SerializedName;

/**
 * RecommendTelreMexValue as the server sends it (Gson).
 */
public class RecommendTelreMexValue {
    /**
     * No default here, so unless it is set, default Gson leaves CidList out of the JSON.
     */
    @SerializedName("CidList")
    public java.util.List<Integer> cidList;

    @SerializedName("MaxCount")
    public int maxCount;

    @SerializedName("Orderby")
    public String orderby;

    @SerializedName("ShopId")
    public int shopId;

    @SerializedName("StartIndex")
    public int startIndex;

}
