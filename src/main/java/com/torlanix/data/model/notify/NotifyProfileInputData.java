package com.torlanix.data.model.notify;

import com.google.gson.annotations.SerializedName;

/**
 * NotifyProfileInputData as the server sends it (Gson).
 */
public class NotifyProfileInputData {
    @SerializedName("AppPushProfileDataEntites")
    public String appPushProfileDataEntites;

}
