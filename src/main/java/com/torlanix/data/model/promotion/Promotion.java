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
    public java.util.List<Object> PromotionTargetList;

    @SerializedName("StartTime")
    public String StartTime;

    @SerializedName("Title")
    public String Title;

}
