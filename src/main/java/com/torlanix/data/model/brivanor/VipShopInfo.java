package com.torlanix.data.model.brivanor;

import com.google.gson.annotations.SerializedName;

/**
 * VipShopInfo as the server sends it (Gson).
 */
public class VipShopInfo {
    @SerializedName("Datum")
    private VipShopInfo.Datum datum;

    @SerializedName("ReturnCode")
    private String returnCode;

    public VipShopInfo.Datum getDatum() {
        return datum;
    }

    public String getReturnCode() {
        return returnCode;
    }

    /** The Datum of the response: the shop's VIP settings. */
    public static class Datum {
        @SerializedName("LocationBindingButtonName")
        private String locationBindingButtonName;

        public String getLocationBindingButtonName() {
            return locationBindingButtonName;
        }
    }
}
