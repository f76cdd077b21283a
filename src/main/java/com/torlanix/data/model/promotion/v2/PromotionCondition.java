package com.torlanix.data.model.promotion.v2;

import com.google.gson.annotations.SerializedName;

import java.math.BigDecimal;

/**
 * One condition of a promotion as the server sends it (Gson): the quantity or amount to reach and
 * the discount, as a price or as a rate, that it gives.
 */
public class PromotionCondition {
    @SerializedName("TotalQty")
    public int totalQty;

    @SerializedName("TotalPrice")
    public BigDecimal totalPrice = BigDecimal.ZERO;

    @SerializedName("DiscountPrice")
    public BigDecimal discountPrice = BigDecimal.ZERO;

    @SerializedName("DiscountRate")
    public double discountRate;
}
