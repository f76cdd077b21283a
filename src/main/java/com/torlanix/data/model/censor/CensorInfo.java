/*
 * Holds three values that Gson fills from the JSON keys ExpireTime, VersionCode and Cancelable;
 * code reads them back only through the getters, since there are no setters.
 */
package com.torlanix.data.model.censor;

import com.google.gson.annotations.SerializedName;

/**
 * CensorInfo as the server sends it (Gson).
 */
public class CensorInfo {
    /**
     * If a key is absent from the JSON, Gson leaves that field at its Java default, so it reads as
     * 0 or false.
     */
    @SerializedName("ExpireTime")
    private int expireTime;

    @SerializedName("VersionCode")
    private int versionCode;

    @SerializedName("Cancelable")
    private boolean cancelable;

    public int getExpireTime() {
        return expireTime;
    }

    public int getVersionCode() {
        return versionCode;
    }

    public boolean isCancelable() {
        return cancelable;
    }

}
