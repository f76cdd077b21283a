package com.torlanix.data.model.shoppingcart.v4;

import com.google.gson.annotations.SerializedName;

/**
 * LocationListForPickup as the server sends it (Gson).
 */
public class LocationListForPickup {
    @SerializedName("Data")
    public LocationListForPickUpData locationListForPickUpData;

    @SerializedName("ReturnCode")
    public String returnCode;

    /**
     * One page of pick-up locations.
     */
    public static class LocationListForPickUpData {
        @SerializedName("LocationList")
        public java.util.List<LocationList> locationLists;
    }
}
