/*
 * Holds a response with only the Messagae text and the ReturnCode string and no data body; Gson
 * leaves either one null when its key is absent.
 */
package com.torlanix.data.model.notify;

import com.google.gson.annotations.SerializedName;

/**
 * UpdateEmailNotification as the server sends it (Gson).
 */
public class UpdateEmailNotification {
    @SerializedName("Messagae")
    private String messagae;

    @SerializedName("ReturnCode")
    private String returnCode;

    public String getMessagae() {
        return messagae;
    }

    public String getReturnCode() {
        return returnCode;
    }

}
