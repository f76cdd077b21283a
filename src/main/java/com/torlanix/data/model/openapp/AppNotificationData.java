package com.torlanix.data.model.openapp;

import com.google.gson.annotations.SerializedName;

/**
 * AppNotificationData as the server sends it (Gson).
 */
public class AppNotificationData {
    @SerializedName("OfflineMessage")
    public String OfflineMessage;

    @SerializedName("Status")
    public String Status;

}
