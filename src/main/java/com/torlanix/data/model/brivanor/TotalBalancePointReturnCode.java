package com.torlanix.data.model.brivanor;

import com.google.gson.annotations.SerializedName;

/**
 * TotalBalancePointReturnCode as the server sends it (Gson).
 */
public class TotalBalancePointReturnCode {
    @SerializedName("Data")
    public String data;

    @SerializedName("Message")
    public String message;

    @SerializedName("ReturnCode")
    public String returnCode;

    public String getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public String getReturnCode() {
        return returnCode;
    }

}
