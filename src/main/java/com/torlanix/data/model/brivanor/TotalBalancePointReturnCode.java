/*
 * Gson envelope for the loyalty point balance: Data holds the TotalBalancePointData payload, and
 * the server's message and return code travel beside it.
 */
package com.torlanix.data.model.brivanor;

import com.google.gson.annotations.SerializedName;

/**
 * TotalBalancePointReturnCode as the server sends it (Gson).
 */
public class TotalBalancePointReturnCode {
    /**
     * Null when the response carries no Data object.
     */
    @SerializedName("Data")
    public TotalBalancePointData data;

    @SerializedName("Message")
    public String message;

    @SerializedName("ReturnCode")
    public String returnCode;

    public TotalBalancePointData getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public String getReturnCode() {
        return returnCode;
    }

}
