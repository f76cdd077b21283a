package com.torlanix.data.model.promotion.basket;

import com.google.gson.annotations.SerializedName;

/**
 * Basket as the server sends it (Gson).
 */
public class Basket {
    @SerializedName("Data")
    private Data data;

    @SerializedName("Message")
    private String message;

    @SerializedName("ReturnCode")
    private String returnCode;

    public Data getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public String getReturnCode() {
        return returnCode;
    }

    public static class Data {
        @SerializedName("PromotionDiscountTitle")
        private String promotionDiscountTitle;

        @SerializedName("PromotionConditionTitle")
        private String promotionConditionTitle;

        public String getPromotionDiscountTitle() {
            return promotionDiscountTitle;
        }

        public String getPromotionConditionTitle() {
            return promotionConditionTitle;
        }
    }
}
