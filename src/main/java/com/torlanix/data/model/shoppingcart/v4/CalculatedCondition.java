/*
 * Reports how one condition was evaluated, as Gson reads it: whether it matched, plus the sale
 * page quantity and total payment that were counted. All four values can only be read through
 * getters, and a missing IsMatched stays false.
 */
package com.torlanix.data.model.shoppingcart.v4;

import com.google.gson.annotations.SerializedName;

/**
 * CalculatedCondition as the server sends it (Gson).
 */
public class CalculatedCondition {
    @SerializedName("Id")
    private int id;

    @SerializedName("IsMatched")
    private boolean isMatched;

    @SerializedName("SalePageTotalQty")
    private int salePageTotalQty;

    @SerializedName("TotalPayment")
    private java.math.BigDecimal totalPayment;

    public int getId() {
        return id;
    }

    public boolean getIsMatched() {
        return isMatched;
    }

    public int getSalePageTotalQty() {
        return salePageTotalQty;
    }

    public java.math.BigDecimal getTotalPayment() {
        return totalPayment;
    }

}
