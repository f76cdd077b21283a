package com.torlanix.data.model.brivanor;

import com.google.gson.annotations.SerializedName;

/**
 * CrmShopMemberCardData as the server sends it (Gson).
 */
public class CrmShopMemberCardData {
    @SerializedName("MemberCardList")
    public java.util.List<Object> MemberCardList;

    @SerializedName("ConditionList")
    public java.util.List<Object> conditionList;

    @SerializedName("DiscountTypeDef")
    public String discountTypeDef;

    @SerializedName("PromoCodeInfo")
    public String promoCodeInfo;

    @SerializedName("TypeDef")
    public String typeDef;

}
