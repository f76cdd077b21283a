/*
 * Holds a calculated basket response: Data carries the condition and discount titles, next to the
 * Message and ReturnCode strings. Data is a static nested class, so Gson can build it without an
 * outer instance.
 */
package com.torlanix.data.model.promotion.basket;

import com.google.gson.annotations.SerializedName;

/**
 * Basket as the server sends it (Gson).
 */
public class Basket {
    /**
     * Null when the response has no Data key, so check it before reading the titles.
     */
    @SerializedName("Data")
    private Basket.Data data;

    @SerializedName("Message")
    private String message;

    @SerializedName("ReturnCode")
    private String returnCode;

    public Basket.Data getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public String getReturnCode() {
        return returnCode;
    }

    /** The Data of the response: the titles of the calculated basket. */
    public static class Data {
        @SerializedName("PromotionConditionTitle")
        private String promotionConditionTitle;

        @SerializedName("PromotionDiscountTitle")
        private String promotionDiscountTitle;

        public String getPromotionConditionTitle() {
            return promotionConditionTitle;
        }

        public String getPromotionDiscountTitle() {
            return promotionDiscountTitle;
        }
    }
}
