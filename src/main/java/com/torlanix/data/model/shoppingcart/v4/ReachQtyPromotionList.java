/*
 * Holds, for one reach-quantity promotion, its calculated conditions, the sale pages it covers,
 * and the total payment and quantity over them. Fields are private and read through getters.
 */
package com.torlanix.data.model.shoppingcart.v4;

import com.google.gson.annotations.SerializedName;

/**
 * ReachQtyPromotionList as the server sends it (Gson).
 */
public class ReachQtyPromotionList {
    @SerializedName("CalculatedConditions")
    private java.util.List<CalculatedCondition> calculatedConditions;

    /**
     * A boxed Long, so a missing id reads null, while totalQty is a primitive int that reads 0.
     */
    @SerializedName("PromotionId")
    private Long promotionId;

    @SerializedName("SalePageIdList")
    private java.util.List<Long> salePageIdList;

    @SerializedName("TotalPayment")
    private java.math.BigDecimal totalPayment;

    @SerializedName("TotalQty")
    private int totalQty;

    public java.util.List<CalculatedCondition> getCalculatedConditions() {
        return calculatedConditions;
    }

    public Long getPromotionId() {
        return promotionId;
    }

    public java.util.List<Long> getSalePageIdList() {
        return salePageIdList;
    }

    public java.math.BigDecimal getTotalPayment() {
        return totalPayment;
    }

    public int getTotalQty() {
        return totalQty;
    }

}
