package com.torlanix.data.model.referee;

import com.google.gson.annotations.SerializedName;

/**
 * RefereeInsert as the server sends it (Gson).
 */
public class RefereeInsert {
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


    /** The store and staff member now bound as the referee. */
    public static class Datum {
        @SerializedName("LocationName")
        public String LocationName;

        @SerializedName("Name")
        public String Name;
    }
}
