/*
 * Gson model of a response whose payload is a single flag, sent with a message and a return code;
 * getters expose all three.
 */
package com.torlanix.data.model.brivanor;

import com.google.gson.annotations.SerializedName;

/**
 * PhantomMember as the server sends it (Gson).
 */
public class PhantomMember {
    /**
     * Primitive, so a Data key missing from the JSON reads as false.
     */
    @SerializedName("Data")
    public boolean Data;

    @SerializedName("Message")
    public String Message;

    @SerializedName("ReturnCode")
    private String returnCode;

    public boolean getData() {
        return Data;
    }

    public String getMessage() {
        return Message;
    }

    public String getReturnCode() {
        return returnCode;
    }

}
