package com.torlanix.data.model.salepage;

import com.google.gson.annotations.SerializedName;

/**
 * SkuPostRawData as the server sends it (Gson).
 */
public class SkuPostRawData {
    @SerializedName("SkuIds")
    public String skuIds;

    public SkuPostRawData(String skuIds) {
        this.skuIds = skuIds;
    }
}
