/*
 * Wraps the referee lookup response: Data holds the HasRefereeInfo and ReturnCode the server's
 * status. The public fields are also exposed through getters.
 */
package com.torlanix.data.model.referee;

import com.google.gson.annotations.SerializedName;

/**
 * IsHasRefereeInfo as the server sends it (Gson).
 */
public class IsHasRefereeInfo {
    @SerializedName("Data")
    public HasRefereeInfo data;

    @SerializedName("ReturnCode")
    public String returnCode;

    public HasRefereeInfo getData() {
        return data;
    }

    public String getReturnCode() {
        return returnCode;
    }

}
