package com.torlanix.data.model.brivanor;

import com.google.gson.annotations.SerializedName;

/**
 * PresentStatus as the server sends it (Gson).
 */
public class PresentStatus {
    @SerializedName("Data")
    public PresentStatusData Data;

    @SerializedName("Message")
    public String Message;

}
