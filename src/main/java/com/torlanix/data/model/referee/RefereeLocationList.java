package com.torlanix.data.model.referee;

import com.google.gson.annotations.SerializedName;

/**
 * RefereeLocationList as the server sends it (Gson).
 */
public class RefereeLocationList {
    @SerializedName("Datum")
    private RefereeLocationList.Datum datum;

    @SerializedName("Message")
    private String message;

    @SerializedName("ReturnCode")
    private String returnCode;

    public RefereeLocationList.Datum getDatum() {
        return datum;
    }

    public String getMessage() {
        return message;
    }

    public String getReturnCode() {
        return returnCode;
    }

    /** The Datum of the response: the locations to choose the referee from. */
    public static class Datum {
        @SerializedName("LocationList")
        public java.util.List<RefereeLocationListInfo> LocationList;
    }
}
