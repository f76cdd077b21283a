package com.torlanix.data.model.promotion.v3;

import com.google.gson.annotations.SerializedName;
import com.torlanix.data.model.apiresponse.ReturnCode;

/**
 * PromotionEngineCalculateReturnCode as the server sends it (Gson).
 */
public class PromotionEngineCalculateReturnCode {
    @SerializedName("Data")
    public String data;

    @SerializedName("Message")
    public String message;

    @SerializedName("ReturnCode")
    public ReturnCode returnCode;

}
