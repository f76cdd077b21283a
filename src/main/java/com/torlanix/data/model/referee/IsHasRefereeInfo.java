package com.torlanix.data.model.referee;

import com.google.gson.annotations.SerializedName;
import com.torlanix.data.model.apiresponse.ReturnCode;

/**
 * IsHasRefereeInfo as the server sends it (Gson).
 */
public class IsHasRefereeInfo {
    @SerializedName("Data")
    public String data;

    @SerializedName("ReturnCode")
    public ReturnCode returnCode;

    public String getData() {
        return data;
    }

    public ReturnCode getReturnCode() {
        return returnCode;
    }

}
