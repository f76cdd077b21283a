package com.torlanix.data.model.brivanor;

import com.google.gson.annotations.SerializedName;

/**
 * VipShopInfo as the server sends it (Gson).
 */
public class VipShopInfo {
    @SerializedName("Datum")
    private String datum;

    @SerializedName("ReturnCode")
    private String returnCode;

    public String getDatum() {
        return datum;
    }

    public String getReturnCode() {
        return returnCode;
    }

}
