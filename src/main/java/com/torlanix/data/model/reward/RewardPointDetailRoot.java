package com.torlanix.data.model.reward;

import com.google.gson.annotations.SerializedName;

/**
 * RewardPointDetailRoot as the server sends it (Gson).
 */
public class RewardPointDetailRoot {
    @SerializedName("Datum")
    private String datum;

    @SerializedName("Message")
    private String message;

    @SerializedName("ReturnCode")
    private String returnCode;

    public String getDatum() {
        return datum;
    }

    public String getMessage() {
        return message;
    }

    public String getReturnCode() {
        return returnCode;
    }

}
