package com.torlanix.data.model.shoppingcart.buyextra;

import com.google.gson.annotations.SerializedName;
import com.torlanix.data.model.shoppingcart.v4.TelreMex;

/**
 * BuyExtraData as the server sends it (Gson).
 */
public class BuyExtraData {
    @SerializedName("AmountThreshold")
    private String amountThreshold;

    @SerializedName("TelreMex")
    private TelreMex telreMex;

    @SerializedName("Title")
    private String title;

    public String getAmountThreshold() {
        return amountThreshold;
    }

    public TelreMex getTelreMex() {
        return telreMex;
    }

    public String getTitle() {
        return title;
    }

}
