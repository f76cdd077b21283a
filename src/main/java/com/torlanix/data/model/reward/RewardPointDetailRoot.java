/*
 * Wraps the reward point detail response: Datum holds one RewardPointDetailDatum, and ReturnCode
 * and Message carry the server's status and text. The private fields are read only through the
 * getters.
 */
package com.torlanix.data.model.reward;

import com.google.gson.annotations.SerializedName;

/**
 * RewardPointDetailRoot as the server sends it (Gson).
 */
public class RewardPointDetailRoot {
    @SerializedName("Datum")
    private RewardPointDetailDatum datum;

    @SerializedName("Message")
    private String message;

    @SerializedName("ReturnCode")
    private String returnCode;

    public RewardPointDetailDatum getDatum() {
        return datum;
    }

    public String getMessage() {
        return message;
    }

    public String getReturnCode() {
        return returnCode;
    }

}
