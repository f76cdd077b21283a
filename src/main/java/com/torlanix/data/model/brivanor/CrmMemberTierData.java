package com.torlanix.data.model.brivanor;

import com.google.gson.annotations.SerializedName;

/**
 * The member's CRM tier as the server sends it (Gson).
 */
public class CrmMemberTierData {
    @SerializedName("ReturnCode")
    public String ReturnCode;

    @SerializedName("Message")
    public String Message;

    @SerializedName("Data")
    public CrmMemberTier Data;
}
