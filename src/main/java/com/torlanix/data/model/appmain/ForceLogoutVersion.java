package com.torlanix.data.model.appmain;

import com.google.gson.annotations.SerializedName;

/**
 * ForceLogoutVersion as the server sends it (Gson).
 */
public class ForceLogoutVersion {
    @SerializedName("Message")
    public String Message;

    @SerializedName("Version")
    public String Version;

}
