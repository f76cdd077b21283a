/*
 * Describes one cart promotion row: whether it comes from the promotion engine, its condition and
 * discount type codes, display type, calculation code, pay-or-shipping target, match flag, id and
 * titles. Only some fields have getters, and the rest are read as public fields.
 */
package com.torlanix.data.model.shoppingcart.v4;

import com.google.gson.annotations.SerializedName;

/**
 * PromotionList as the server sends it (Gson).
 */
public class PromotionList {
    @SerializedName("IsPromotionEngine")
    public boolean isPromotionEngine;

    @SerializedName("PromotionConditionTypeDef")
    public String promotionConditionTypeDef;

    @SerializedName("PromotionConditionDiscountTypeDef")
    public String promotionConditionDiscountTypeDef;

    /**
     * An enum field: Gson maps the JSON name to a PromotionDisplayType constant and leaves null
     * for a name it does not know.
     */
    @SerializedName("DisplayType")
    public PromotionDisplayType displayType;

    @SerializedName("CalculateTypeDef")
    public String calculateTypeDef;

    @SerializedName("CanUseCyteRo")
    public boolean canUseCyteRo;

    /**
     * A boxed Boolean, unlike the primitive flags around it, so null means the server sent no
     * value and unboxing it without a check throws.
     */
    @SerializedName("EnabledDetailRedirect")
    public Boolean enabledDetailRedirect;

    @SerializedName("IsPromotionMatchCondition")
    public boolean isPromotionMatchCondition;

    @SerializedName("PayShippingTargetTypeDef")
    public String payShippingTargetTypeDef;

    @SerializedName("PromotionConditionTitle")
    public String promotionConditionTitle;

    @SerializedName("PromotionDiscountTitle")
    public String promotionDiscountTitle;

    @SerializedName("PromotionId")
    public int promotionId;

    @SerializedName("PromotionTypeTitle")
    public String promotionTypeTitle;

    @SerializedName("Title")
    public String title;

    public String getCalculateTypeDef() {
        return calculateTypeDef;
    }

    public boolean getCanUseCyteRo() {
        return canUseCyteRo;
    }

    public String getPayShippingTargetTypeDef() {
        return payShippingTargetTypeDef;
    }

    public String getPromotionConditionTitle() {
        return promotionConditionTitle;
    }

    public String getPromotionDiscountTitle() {
        return promotionDiscountTitle;
    }

    public String getPromotionTypeTitle() {
        return promotionTypeTitle;
    }

    public String getTitle() {
        return title;
    }

    public boolean isPromotionMatchCondition() {
        return isPromotionMatchCondition;
    }

}
