package com.torlanix.data.model.referee;

import com.google.gson.annotations.SerializedName;

/**
 * RefereeLocationList as the server sends it (Gson).
 */
public class RefereeLocationList {
    @SerializedName("Datum")
    private Datum datum;

    @SerializedName("Message")
    private String message;

    @SerializedName("ReturnCode")
    private String returnCode;

    public Datum getDatum() {
        return datum;
    }

    public String getMessage() {
        return message;
    }

    public String getReturnCode() {
        return returnCode;
    }


    /** The stores a referee can be picked from. */
    public static class Datum {
        @SerializedName("LocationList")
        public java.util.ArrayList<RefereeLocationListInfo> LocationList;
    }
}
