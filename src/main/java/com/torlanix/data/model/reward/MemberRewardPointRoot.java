package com.torlanix.data.model.reward;

import com.google.gson.annotations.SerializedName;

/**
 * MemberRewardPointRoot as the server sends it (Gson).
 */
public class MemberRewardPointRoot {
    @SerializedName("Datum")
    private String datum;

    @SerializedName("ReturnCode")
    private String returnCode;

    public String getDatum() {
        return datum;
    }

    public String getReturnCode() {
        return returnCode;
    }

}
