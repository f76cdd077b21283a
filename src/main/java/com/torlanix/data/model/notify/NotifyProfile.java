package com.torlanix.data.model.notify;

import com.google.gson.annotations.SerializedName;

/**
 * NotifyProfile as the server sends it (Gson).
 */
public class NotifyProfile {
    @SerializedName("SwitchValue")
    public boolean switchValue;

    @SerializedName("Type")
    public String type;

}
