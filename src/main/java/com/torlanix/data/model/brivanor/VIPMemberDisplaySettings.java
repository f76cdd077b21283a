package com.torlanix.data.model.brivanor;

import com.google.gson.annotations.SerializedName;

/**
 * VIPMemberDisplaySettings as the server sends it (Gson).
 */
public class VIPMemberDisplaySettings {
    @SerializedName("Data")
    public VIPMemberDisplaySettingsData data;

    @SerializedName("Message")
    public String message;

    @SerializedName("ReturnCode")
    public String returnCode;

    public VIPMemberDisplaySettingsData getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public String getReturnCode() {
        return returnCode;
    }

}
