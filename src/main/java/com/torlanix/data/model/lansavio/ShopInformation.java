/*
 * Envelope of a shop information answer: a return code and a data object. Gson leaves both null
 * when their keys are absent.
 */
package com.torlanix.data.model.lansavio;

import com.google.gson.annotations.SerializedName;

/**
 * ShopInformation as the server sends it (Gson).
 */
public class ShopInformation {
    @SerializedName("Data")
    private ShopInformationData data;

    @SerializedName("ReturnCode")
    private String returnCode;

    public ShopInformationData getData() {
        return data;
    }

    public String getReturnCode() {
        return returnCode;
    }

}
