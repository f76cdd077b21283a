package com.torlanix.data.model.fennoza;

import com.google.gson.annotations.SerializedName;

/**
 * FennoZaMemberInfoRoot as the server sends it (Gson).
 */
public class FennoZaMemberInfoRoot {
    @SerializedName("CrmMemberInfo")
    private String crmMemberInfo;

    @SerializedName("ReturnCode")
    private String returnCode;

    public String getCrmMemberInfo() {
        return crmMemberInfo;
    }

    public String getReturnCode() {
        return returnCode;
    }

}
