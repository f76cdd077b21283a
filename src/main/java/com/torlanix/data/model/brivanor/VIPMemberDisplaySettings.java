package com.torlanix.data.model.brivanor;

import com.google.gson.annotations.SerializedName;

/**
 * What the member card screen shows, as the server sends it (Gson).
 */
public class VIPMemberDisplaySettings {
    @SerializedName("Data")
    public VIPMemberDisplaySettingsData Data;

    @SerializedName("Message")
    public String Message;

    @SerializedName("ReturnCode")
    public String ReturnCode;

    public VIPMemberDisplaySettingsData getData() {
        return Data;
    }

    public String getMessage() {
        return Message;
    }

    public String getReturnCode() {
        return ReturnCode;
    }
}
