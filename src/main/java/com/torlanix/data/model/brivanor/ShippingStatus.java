package com.torlanix.data.model.brivanor;

import com.google.gson.annotations.SerializedName;

/**
 * The member's order shipping counts as the server sends them (Gson).
 */
public class ShippingStatus {
    @SerializedName("ReturnCode")
    public String ReturnCode;

    @SerializedName("Message")
    public String Message;

    @SerializedName("Data")
    public ShippingStatusData Data;
}
