package com.torlanix.data.model.referee;

import com.google.gson.annotations.SerializedName;

/**
 * RefereeEmployeeList as the server sends it (Gson).
 */
public class RefereeEmployeeList {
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


    /** The staff members of a store. */
    public static class Datum {
        @SerializedName("EmployeeList")
        public java.util.ArrayList<RefereeEmployeeListInfo> EmployeeList;
    }
}
