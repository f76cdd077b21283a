package com.torlanix.data.model.brivanor;

import com.google.gson.annotations.SerializedName;
import com.torlanix.data.model.gson.TorlanixDate;

/**
 * CrmMemberTier as the server sends it (Gson).
 */
public class CrmMemberTier {
    @SerializedName("DailySummary")
    public String DailySummary;

    @SerializedName("MemberCardId")
    public int MemberCardId;

    @SerializedName("EndDateTime")
    public TorlanixDate EndDateTime;

    @SerializedName("MemberCardImagePath")
    public String MemberCardImagePath;

    @SerializedName("MemberCardLevel")
    public int MemberCardLevel;

    @SerializedName("MemberCardName")
    public String MemberCardName;

    @SerializedName("TradesSumEndDateTime")
    public TorlanixDate TradesSumEndDateTime;

    @SerializedName("CrmShopMemberCardName")
    public String crmShopMemberCardName;

}
