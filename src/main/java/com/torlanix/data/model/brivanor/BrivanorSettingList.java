/*
 * One named on/off switch. Enable is a primitive, so a missing key reads as false.
 */
package com.torlanix.data.model.brivanor;

import com.google.gson.annotations.SerializedName;

/**
 * BrivanorSettingList as the server sends it (Gson).
 */
public class BrivanorSettingList {
    @SerializedName("Name")
    private String name;

    @SerializedName("Enable")
    private boolean enable;

    public String getName() {
        return name;
    }

    public boolean isEnable() {
        return enable;
    }

}
