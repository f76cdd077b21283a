package com.torlanix.data.model.referee;

import com.google.gson.annotations.SerializedName;

/**
 * RefereeInsert as the server sends it (Gson).
 */
public class RefereeInsert {
    @SerializedName("Datum")
    private RefereeInsert.Datum datum;

    @SerializedName("Message")
    private String message;

    @SerializedName("ReturnCode")
    private String returnCode;

    public RefereeInsert.Datum getDatum() {
        return datum;
    }

    public String getMessage() {
        return message;
    }

    public String getReturnCode() {
        return returnCode;
    }

    /** The Datum of the response: the referee that was saved. */
    public static class Datum {
        @SerializedName("LocationName")
        public String LocationName;

        @SerializedName("Name")
        public String Name;
    }
}
