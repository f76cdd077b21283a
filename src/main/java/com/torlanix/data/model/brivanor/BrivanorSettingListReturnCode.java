/*
 * A return code plus the settings list. Data is null, not empty, when the key is missing, so check
 * getData() for null before iterating it.
 */
package com.torlanix.data.model.brivanor;

import com.google.gson.annotations.SerializedName;

/**
 * BrivanorSettingListReturnCode as the server sends it (Gson).
 */
public class BrivanorSettingListReturnCode {
    @SerializedName("ReturnCode")
    private String returnCode;

    public String getReturnCode() {
        return returnCode;
    }

    @SerializedName("Data")
    private java.util.List<BrivanorSettingList> data;

    public java.util.List<BrivanorSettingList> getData() {
        return data;
    }
}
