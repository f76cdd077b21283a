/*
 * Carries UDID, ShopID, PlatformID, token, AdvertisingId and appVer under JSON keys spelled
 * exactly like the fields, including the lower-case token and appVer.
 */
package com.torlanix.data.model.notify;

import com.google.gson.annotations.SerializedName;

/**
 * NotifyRegister as the server sends it (Gson).
 */
public class NotifyRegister {
    @SerializedName("UDID")
    public String UDID;

    @SerializedName("ShopID")
    public int ShopID;

    @SerializedName("PlatformID")
    public String PlatformID;

    @SerializedName("token")
    public String token;

    @SerializedName("AdvertisingId")
    public String AdvertisingId;

    @SerializedName("appVer")
    public String appVer;
}
