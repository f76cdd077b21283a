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

    /** A title row of the list: its Name is the heading text, its Id 0 (no store). */
    public RefereeLocationListInfo(String name) {
        this.Name = name;
        this.Id = 0L;
    }
}
