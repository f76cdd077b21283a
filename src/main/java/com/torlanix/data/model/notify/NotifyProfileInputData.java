package com.torlanix.data.model.notify;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * NotifyProfileInputData as the server sends it (Gson).
 */
public class NotifyProfileInputData {
    @SerializedName("AppPushProfileDataEntites")
    public List<NotifyProfile> appPushProfileDataEntites;

}
