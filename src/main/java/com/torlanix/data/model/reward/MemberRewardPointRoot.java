package com.torlanix.data.model.reward;

import com.google.gson.annotations.SerializedName;
import com.torlanix.data.model.apiresponse.ReturnCode;

/**
 * MemberRewardPointRoot as the server sends it (Gson).
 */
public class MemberRewardPointRoot {
    @SerializedName("Datum")
    private String datum;

    @SerializedName("ReturnCode")
    private ReturnCode returnCode;

    public String getDatum() {
        return datum;
    }

    public ReturnCode getReturnCode() {
        return returnCode;
    }

}
