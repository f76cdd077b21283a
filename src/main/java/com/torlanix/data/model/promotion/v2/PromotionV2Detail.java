/*
 * Wraps a v2 promotion response: Data holds the promotion, and ReturnCode and Message carry the
 * server's status and text. Each field stays null when its key is absent.
 */
package com.torlanix.data.model.promotion.v2;

import com.google.gson.annotations.SerializedName;

/**
 * PromotionV2Detail as the server sends it (Gson).
 */
public class PromotionV2Detail {
    @SerializedName("Data")
    private PromotionV2Data data;

    @SerializedName("Message")
    private String message;

    @SerializedName("ReturnCode")
    private String returnCode;

    public PromotionV2Data getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public String getReturnCode() {
        return returnCode;
    }

}
