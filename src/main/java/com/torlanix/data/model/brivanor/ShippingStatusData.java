/*
 * Gson model of the member's shipping counts by stage plus a flag for partly finished shipping;
 * every field is primitive, so any key missing from the JSON reads as 0 or false.
 */
package com.torlanix.data.model.brivanor;

import com.google.gson.annotations.SerializedName;

/**
 * ShippingStatusData as the server sends it (Gson).
 */
public class ShippingStatusData {
    @SerializedName("HasPartialShippingFinish")
    public boolean HasPartialShippingFinish;

    @SerializedName("ShippingArrivedCount")
    public int ShippingArrivedCount;

    @SerializedName("ShippingFinishCount")
    public int ShippingFinishCount;

    @SerializedName("WaitingToShippingCount")
    public int WaitingToShippingCount;

}
