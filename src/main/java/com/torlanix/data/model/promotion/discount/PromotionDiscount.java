/*
 * Holds a promotion discount response: its data body, carrying the promotion list and count,
 * beside the Message and ReturnCode strings; each getter returns null when its key is missing.
 */
package com.torlanix.data.model.promotion.discount;

import com.google.gson.annotations.SerializedName;

/**
 * PromotionDiscount as the server sends it (Gson).
 */
public class PromotionDiscount {
    @SerializedName("Data")
    private PromotionDiscountData data;

    @SerializedName("Message")
    private String message;

    @SerializedName("ReturnCode")
    private String returnCode;

    public PromotionDiscountData getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public String getReturnCode() {
        return returnCode;
    }

}
