package com.torlanix.data.model.brivanor;

import com.google.gson.annotations.SerializedName;

/**
 * CrmShopMemberCardData as the server sends it (Gson).
 */
public class CrmShopMemberCardData extends com.torlanix.data.model.GsonParcelable {
    public static final Creator<CrmShopMemberCardData> CREATOR = creator(CrmShopMemberCardData.class);

    @SerializedName("MemberCardList")
    public java.util.ArrayList<MemberCardInfo> MemberCardList;

    @SerializedName("ConditionList")
    public java.util.List<Object> conditionList;

    @SerializedName("DiscountTypeDef")
    public String discountTypeDef;

    @SerializedName("PromoCodeInfo")
    public String promoCodeInfo;

    @SerializedName("TypeDef")
    public String typeDef;

    @SerializedName("MemberCardSetting")
    public MemberCardSetting MemberCardSetting;

    /** How members move up: "TierByTier" or "DirectUpgrade" (e.a.h.a.trades.UpgradeType). */
    @SerializedName("UpgradeType")
    public String UpgradeType;

    /**
     * The shop's member card settings; the description shows above the card levels.
     */
    public static class MemberCardSetting {
        @SerializedName("Description")
        public String Description;
    }
}
