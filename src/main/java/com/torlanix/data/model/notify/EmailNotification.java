/*
 * Holds a response body with the notification settings under Data, plus the Messagae text and the
 * ReturnCode as strings, all filled by Gson.
 */
package com.torlanix.data.model.notify;

import com.google.gson.annotations.SerializedName;

/**
 * EmailNotification as the server sends it (Gson).
 */
public class EmailNotification {
    @SerializedName("Data")
    private EmailNotificationData data;

    @SerializedName("Messagae")
    private String messagae;

    @SerializedName("ReturnCode")
    private String returnCode;

    public EmailNotificationData getData() {
        return data;
    }

    public String getMessagae() {
        return messagae;
    }

    public String getReturnCode() {
        return returnCode;
    }

}
