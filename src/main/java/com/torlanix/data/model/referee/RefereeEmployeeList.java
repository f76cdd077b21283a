package com.torlanix.data.model.referee;

import com.google.gson.annotations.SerializedName;

/**
 * RefereeEmployeeList as the server sends it (Gson).
 */
public class RefereeEmployeeList {
    @SerializedName("Datum")
    private RefereeEmployeeList.Datum datum;

    @SerializedName("Message")
    private String message;

    @SerializedName("ReturnCode")
    private String returnCode;

    public RefereeEmployeeList.Datum getDatum() {
        return datum;
    }

    public String getMessage() {
        return message;
    }

    public String getReturnCode() {
        return returnCode;
    }

    /** The Datum of the response: the employees of the location. */
    public static class Datum {
        @SerializedName("EmployeeList")
        public java.util.ArrayList<RefereeEmployeeListInfo> EmployeeList;
    }
}
