package com.torlanix.data.model.notify;

import com.google.gson.annotations.SerializedName;

/**
 * NotifyProfileReturnCode as the server sends it (Gson).
 */
public class NotifyProfileReturnCode {
    @SerializedName("Data")
    public String Data;

}
