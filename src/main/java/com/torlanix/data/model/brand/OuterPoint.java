package com.torlanix.data.model.brand;

import com.google.gson.annotations.SerializedName;

/**
 * OuterPoint as the server sends it (Gson).
 */
public class OuterPoint {
    @SerializedName("Data")
    public OuterPointData Data;

    @SerializedName("ReturnCode")
    public String ReturnCode;

}
