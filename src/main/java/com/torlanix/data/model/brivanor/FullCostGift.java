package com.torlanix.data.model.brivanor;

import com.google.gson.annotations.SerializedName;

/**
 * The member's full-cost gift progress as the server sends it (Gson).
 */
public class FullCostGift {
    @SerializedName("ReturnCode")
    public String ReturnCode;

    @SerializedName("Message")
    public String Message;

    @SerializedName("Data")
    public FullCostGiftData Data;
}
