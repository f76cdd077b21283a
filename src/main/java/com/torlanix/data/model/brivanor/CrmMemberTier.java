/*
 * A member card tier: card id, level, name and image, end dates and a daily trades summary.
 * Extending GsonParcelable means it is parcelled as its JSON and rebuilt by CREATOR, nested
 * summary included.
 */
package com.torlanix.data.model.brivanor;

import com.google.gson.annotations.SerializedName;
import com.torlanix.data.model.gson.TorlanixDate;

/**
 * CrmMemberTier as the server sends it (Gson).
 */
public class CrmMemberTier extends com.torlanix.data.model.GsonParcelable {
    /**
     * Android requires this public static CREATOR; it reads back the JSON string that
     * writeToParcel wrote.
     */
    public static final Creator<CrmMemberTier> CREATOR = creator(CrmMemberTier.class);

    @SerializedName("DailySummary")
    public DailySummary DailySummary;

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

    /**
     * The member's trades sum and when it was last updated.
     */
    public static class DailySummary {
        /**
         * Kept as a plain String, unlike the TorlanixDate fields of the tier.
         */
        @SerializedName("UpdatedDate")
        public String UpdatedDate;

        /**
         * BigDecimal keeps the exact decimal amount, with no floating-point rounding.
         */
        @SerializedName("TradesSum")
        public java.math.BigDecimal TradesSum;
    }
}
