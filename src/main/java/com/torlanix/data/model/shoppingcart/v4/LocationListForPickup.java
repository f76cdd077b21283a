package com.torlanix.data.model.shoppingcart.v4;

import com.google.gson.annotations.SerializedName;

/**
 * LocationListForPickup as the server sends it (Gson).
 */
public class LocationListForPickup {
    @SerializedName("LocationListForPickUpData")
    public String locationListForPickUpData;

    @SerializedName("ReturnCode")
    public String returnCode;

}
