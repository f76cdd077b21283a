package com.torlanix.data.model.brivanor;

import com.google.gson.annotations.SerializedName;

/**
 * The shop's CRM member cards as the server sends them (Gson).
 */
public class CrmShopMemberCard {
    @SerializedName("ReturnCode")
    public String ReturnCode;

    @SerializedName("Message")
    public String Message;

    @SerializedName("Data")
    public CrmShopMemberCardData Data;
}
