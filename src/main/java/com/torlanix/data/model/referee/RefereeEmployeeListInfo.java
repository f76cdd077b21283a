package com.torlanix.data.model.referee;

import com.google.gson.annotations.SerializedName;

/**
 * RefereeEmployeeListInfo as the server sends it (Gson).
 */
public class RefereeEmployeeListInfo {
    @SerializedName("FullName")
    public String FullName;

    @SerializedName("Id")
    public Long Id;
}
