/*
 * Gson envelope whose Data is a list of display link entries, each a VipMemberDisplayLinkData,
 * sent with the server's return code; the list is null when the JSON has no Data.
 */
package com.torlanix.data.model.brivanor;

import com.google.gson.annotations.SerializedName;

/**
 * VipMemberDisplayLink as the server sends it (Gson).
 */
public class VipMemberDisplayLink {
    @SerializedName("Data")
    private java.util.List<VipMemberDisplayLinkData> data;

    @SerializedName("ReturnCode")
    private String returnCode;

    public java.util.List<VipMemberDisplayLinkData> getData() {
        return data;
    }

    public String getReturnCode() {
        return returnCode;
    }

}
