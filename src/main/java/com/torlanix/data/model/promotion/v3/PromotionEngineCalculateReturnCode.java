/*
 * Wraps a promotion engine calculation response: Data holds the calculated result, and ReturnCode
 * and Message hold the server's status and text. All three are public and null when absent.
 */
package com.torlanix.data.model.promotion.v3;

import com.google.gson.annotations.SerializedName;

/**
 * PromotionEngineCalculateReturnCode as the server sends it (Gson).
 */
public class PromotionEngineCalculateReturnCode {
    @SerializedName("Data")
    public PromotionEngineCalculateData data;

    @SerializedName("Message")
    public String message;

    @SerializedName("ReturnCode")
    public String returnCode;

}
