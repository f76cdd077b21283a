package com.torlanix.data.model.brivanor;

import com.google.gson.annotations.SerializedName;

/**
 * What the member card screen shows, as the server sends it (Gson).
 */
public class VIPMemberDisplaySettings {
    @SerializedName("ReturnCode")
    public String ReturnCode;

    @SerializedName("Message")
    public String Message;

    @SerializedName("Data")
    public VIPMemberDisplaySettingsData Data;
}
