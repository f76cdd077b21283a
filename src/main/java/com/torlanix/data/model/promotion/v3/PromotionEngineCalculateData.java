/*
 * Holds the server's result for a calculated promotion basket: whether the discount threshold is
 * reached, the title texts, tags, and the original and final totals as BigDecimal. The public
 * fields are filled by Gson. Missing keys leave the strings and amounts null and the flag false.
 */
package com.torlanix.data.model.promotion.v3;

import com.google.gson.annotations.SerializedName;

/**
 * PromotionEngineCalculateData as the server sends it (Gson).
 */
public class PromotionEngineCalculateData {
    @SerializedName("IsReachedDiscountThreshold")
    public boolean isReachedDiscountThreshold;

    @SerializedName("PromotionConditionTitle")
    public String promotionConditionTitle;

    @SerializedName("PromotionDiscountTitle")
    public String promotionDiscountTitle;

    @SerializedName("RecommendConditionTitle")
    public String recommendConditionTitle;

    @SerializedName("Tags")
    public String tags;

    @SerializedName("TotalOriginalPrice")
    public java.math.BigDecimal totalOriginalPrice;

    @SerializedName("TotalPrice")
    public java.math.BigDecimal totalPrice;

}
