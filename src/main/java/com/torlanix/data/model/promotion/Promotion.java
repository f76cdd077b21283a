package com.torlanix.data.model.promotion;

import com.google.gson.annotations.SerializedName;

/**
 * Promotion as the server sends it (Gson).
 */
public class Promotion {
    @SerializedName("Detail")
    public String Detail;

    @SerializedName("EndTime")
    public String EndTime;

    @SerializedName("PromotionConditionDiscountType")
    public String PromotionConditionDiscountType;

    @SerializedName("PromotionConditionType")
    public String PromotionConditionType;

    @SerializedName("PromotionTargetList")
    public java.util.List<Long> PromotionTargetList;

    @SerializedName("PromotionTargetType")
    public String PromotionTargetType;

    @SerializedName("StartTime")
    public String StartTime;

    @SerializedName("Title")
    public String Title;

}
