/*
 * Wraps a purchase-extra response: Gson fills the private return code and data, which can only be
 * read through the two getters.
 */
package com.torlanix.data.model.shoppingcart.buyextra;

import com.google.gson.annotations.SerializedName;

/**
 * BuyExtra as the server sends it (Gson).
 */
public class BuyExtra {
    @SerializedName("Data")
    private BuyExtraData data;

    @SerializedName("ReturnCode")
    private String returnCode;

    public BuyExtraData getData() {
        return data;
    }

    public String getReturnCode() {
        return returnCode;
    }

}
