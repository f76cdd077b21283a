package com.torlanix.data.model.login;

import com.google.gson.annotations.SerializedName;
import com.torlanix.data.model.apiresponse.ReturnCode;

/**
 * LoginThirdPartyReturnCode as the server sends it (Gson).
 */
public class LoginThirdPartyReturnCode {
    @SerializedName("Data")
    public String data;

    @SerializedName("Message")
    public String message;

    @SerializedName("ReturnCode")
    public ReturnCode returnCode;

}
