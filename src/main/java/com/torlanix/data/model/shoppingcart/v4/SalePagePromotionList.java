/*
 * Holds one promotion attached to a sale page: its id and title, calculation and condition type
 * codes, whether its condition is matched, whether it comes from the promotion engine and whether
 * detail redirect is enabled. Gson sets the private fields, so the getters are the only way to
 * read them.
 */
package com.torlanix.data.model.shoppingcart.v4;

import com.google.gson.annotations.SerializedName;

/**
 * SalePagePromotionList as the server sends it (Gson).
 */
public class SalePagePromotionList {
    @SerializedName("CalculateTypeDef")
    private String calculateTypeDef;

    /**
     * A boxed Boolean returned as is, so getEnabledDetailRedirect gives null when the server omits
     * the key.
     */
    @SerializedName("EnabledDetailRedirect")
    private Boolean enabledDetailRedirect;

    @SerializedName("IsConditionMatched")
    private boolean isConditionMatched;

    @SerializedName("PromotionConditionDiscountTypeDef")
    private String promotionConditionDiscountTypeDef;

    @SerializedName("PromotionConditionTypeDef")
    private String promotionConditionTypeDef;

    @SerializedName("PromotionId")
    private int promotionId;

    @SerializedName("Title")
    private String title;

    @SerializedName("PromotionEngine")
    private boolean promotionEngine;

    public String getCalculateTypeDef() {
        return calculateTypeDef;
    }

    public Boolean getEnabledDetailRedirect() {
        return enabledDetailRedirect;
    }

    public boolean getIsConditionMatched() {
        return isConditionMatched;
    }

    public String getPromotionConditionDiscountTypeDef() {
        return promotionConditionDiscountTypeDef;
    }

    public String getPromotionConditionTypeDef() {
        return promotionConditionTypeDef;
    }

    public int getPromotionId() {
        return promotionId;
    }

    public String getTitle() {
        return title;
    }

    public boolean isPromotionEngine() {
        return promotionEngine;
    }

}
