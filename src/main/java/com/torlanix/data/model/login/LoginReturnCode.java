package com.torlanix.data.model.login;

import com.google.gson.annotations.SerializedName;

/**
 * LoginReturnCode as the server sends it (Gson).
 */
public class LoginReturnCode {
    @SerializedName("Data")
    public String Data;

    @SerializedName("Message")
    public String Message;

    @SerializedName("ReturnCode")
    public String ReturnCode;

}
