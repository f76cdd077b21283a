/*
 * Holds the loyalty-point figures for a cart: display and usage flags, the conversion ratio, the
 * balance, the total points payment, prompt and rule text, and the discount and points applied at
 * checkout. Every field is public and also has a plain getter, so callers may read it either way.
 */
package com.torlanix.data.model.shoppingcart.v4;

import com.google.gson.annotations.SerializedName;

import java.math.BigDecimal;

/**
 * The cart's loyalty-point block as the server sends it (Gson): the member's balance, the points
 * used at checkout and how the footer shows them.
 */
public class LoyaltyPoint {
    @SerializedName("DisplayType")
    public String displayType;

    /**
     * isUsing and isUsingPointsPay are separate flags; only isUsing has a getter, and both read
     * false when their key is absent.
     */
    @SerializedName("IsUsing")
    public boolean isUsing;

    @SerializedName("IsUsingPointsPay")
    public boolean isUsingPointsPay;

    @SerializedName("LoyaltyPointConvertRatio")
    public LoyaltyPointConvertRatio loyaltyPointConvertRatio;

    /**
     * Amounts are BigDecimal to keep exact decimals; each is null when omitted, so guard against
     * null before add or compareTo.
     */
    @SerializedName("DiscountPrice")
    public BigDecimal discountPrice;

    @SerializedName("TotalBalancePoint")
    public BigDecimal totalBalancePoint;

    /**
     * A nested object rather than a number, unlike checkoutPoints, and null when the key is
     * absent.
     */
    @SerializedName("TotalPointsPay")
    public LoyaltyTotalPointsPay totalPointsPay;

    @SerializedName("Prompt")
    public String prompt;

    @SerializedName("RuleDescription")
    public String ruleDescription;

    @SerializedName("Description")
    public String description;

    @SerializedName("CheckoutDiscountPrice")
    public BigDecimal checkoutDiscountPrice;

    @SerializedName("CheckoutPoints")
    public BigDecimal checkoutPoints;

    public String getDisplayType() {
        return displayType;
    }

    public boolean isUsing() {
        return isUsing;
    }

    public LoyaltyPointConvertRatio getLoyaltyPointConvertRatio() {
        return loyaltyPointConvertRatio;
    }

    public BigDecimal getDiscountPrice() {
        return discountPrice;
    }

    public BigDecimal getTotalBalancePoint() {
        return totalBalancePoint;
    }

    public LoyaltyTotalPointsPay getTotalPointsPay() {
        return totalPointsPay;
    }

    public String getPrompt() {
        return prompt;
    }

    public String getRuleDescription() {
        return ruleDescription;
    }

    public String getDescription() {
        return description;
    }

    public BigDecimal getCheckoutDiscountPrice() {
        return checkoutDiscountPrice;
    }

    public BigDecimal getCheckoutPoints() {
        return checkoutPoints;
    }
}
