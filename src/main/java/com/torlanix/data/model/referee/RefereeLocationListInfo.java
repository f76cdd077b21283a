package com.torlanix.data.model.referee;

import com.google.gson.annotations.SerializedName;

/**
 * RefereeLocationListInfo as the server sends it (Gson).
 */
public class RefereeLocationListInfo {
    @SerializedName("Latitude")
    public String Latitude;

    @SerializedName("Longitude")
    public String Longitude;

    @SerializedName("Name")
    public String Name;

    @SerializedName("Id")
    public Long Id;

    public RefereeLocationListInfo() {
    }

    /** A row that only shows a name, such as a list header. */
    public RefereeLocationListInfo(String name) {
        this.Name = name;
    }
}
