package com.torlanix.data.model.shoppingcart.v4;

import com.google.gson.annotations.SerializedName;
import com.torlanix.data.model.apiresponse.ReturnCode;

/**
 * LocationListForPickup as the server sends it (Gson).
 */
public class LocationListForPickup {
    @SerializedName("LocationListForPickUpData")
    public String locationListForPickUpData;

    @SerializedName("ReturnCode")
    public ReturnCode returnCode;

}
