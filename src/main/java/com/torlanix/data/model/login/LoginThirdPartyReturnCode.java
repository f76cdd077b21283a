/*
 * Envelope of a third-party sign-in answer: data, message and return code, as public fields that
 * Gson leaves null when their keys are absent.
 */
package com.torlanix.data.model.login;

import com.google.gson.annotations.SerializedName;

/**
 * LoginThirdPartyReturnCode as the server sends it (Gson).
 */
public class LoginThirdPartyReturnCode {
    @SerializedName("Data")
    public LoginThirdPartyReturnCodeData data;

    @SerializedName("Message")
    public String message;

    @SerializedName("ReturnCode")
    public String returnCode;

}
