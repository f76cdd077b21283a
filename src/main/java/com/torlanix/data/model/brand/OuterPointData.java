package com.torlanix.data.model.brand;

import com.google.gson.annotations.SerializedName;

/**
 * OuterPointData as the server sends it (Gson).
 */
public class OuterPointData {
    @SerializedName("Point")
    public int Point;

}
