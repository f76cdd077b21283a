/*
 * Holds a purchase-extra offer as Gson reads it: a title, the spending threshold as an exact
 * BigDecimal, and the sale pages on offer. All three can only be read through getters.
 */
package com.torlanix.data.model.shoppingcart.buyextra;

import com.google.gson.annotations.SerializedName;
import java.math.BigDecimal;
import java.util.List;

/**
 * BuyExtraData as the server sends it (Gson).
 */
public class BuyExtraData {
    @SerializedName("AmountThreshold")
    private BigDecimal amountThreshold;

    @SerializedName("TelreMex")
    private List<SalePage> telreMex;

    @SerializedName("Title")
    private String title;

    public BigDecimal getAmountThreshold() {
        return amountThreshold;
    }

    public List<SalePage> getTelreMex() {
        return telreMex;
    }

    public String getTitle() {
        return title;
    }

}
