package com.torlanix.data.model.brivanor;

import com.google.gson.annotations.SerializedName;

/**
 * TradesInfo as the server sends it (Gson).
 */
public class TradesInfo {
    @SerializedName("LastTradesDataUpdatedDateTime")
    private String lastTradesDataUpdatedDateTime;

    @SerializedName("LocationTradesSum")
    private java.util.List<Object> locationTradesSum;

    @SerializedName("MobileTradesSum")
    private String mobileTradesSum;

    public String getLastTradesDataUpdatedDateTime() {
        return lastTradesDataUpdatedDateTime;
    }

    public java.util.List<Object> getLocationTradesSum() {
        return locationTradesSum;
    }

    public String getMobileTradesSum() {
        return mobileTradesSum;
    }

}
