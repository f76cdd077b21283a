/*
 * Generic server answer carrying a code, a message, data as a raw string and uAUTH. Each field
 * stays null when its key is absent.
 */
package com.torlanix.data.model.apiresponse;

import com.google.gson.annotations.SerializedName;

/**
 * ReturnCode as the server sends it (Gson).
 */
public class ReturnCode {
    @SerializedName("Data")
    public String Data;

    @SerializedName("Message")
    public String Message;

    @SerializedName("ReturnCode")
    public String ReturnCode;

    @SerializedName("uAUTH")
    public String uAUTH;

}
