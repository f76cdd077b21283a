/*
 * Wraps the member reward point response: Datum holds the member's reward points in a
 * MemberRewardPointDatum, and ReturnCode holds the server's status. Either is null when its key is
 * absent.
 */
package com.torlanix.data.model.reward;

import com.google.gson.annotations.SerializedName;

/**
 * MemberRewardPointRoot as the server sends it (Gson).
 */
public class MemberRewardPointRoot {
    @SerializedName("Datum")
    private MemberRewardPointDatum datum;

    @SerializedName("ReturnCode")
    private String returnCode;

    public MemberRewardPointDatum getDatum() {
        return datum;
    }

    public String getReturnCode() {
        return returnCode;
    }

}
