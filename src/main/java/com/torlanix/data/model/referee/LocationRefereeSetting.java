/*
 * Carries a location's referee settings: whether the employee column is visible and whether login
 * is required. The server's ReturnCode sits in the same flat object rather than under a Data
 * wrapper. Absent flags read as false.
 */
package com.torlanix.data.model.referee;

import com.google.gson.annotations.SerializedName;

/**
 * LocationRefereeSetting as the server sends it (Gson).
 */
public class LocationRefereeSetting {
    @SerializedName("IsEmployeeColumnVisible")
    public boolean isEmployeeColumnVisible;

    @SerializedName("IsRequireLogin")
    public boolean isRequireLogin;

    @SerializedName("ReturnCode")
    public String returnCode;

    public boolean getIsEmployeeColumnVisible() {
        return isEmployeeColumnVisible;
    }

    public boolean getIsRequireLogin() {
        return isRequireLogin;
    }

    public String getReturnCode() {
        return returnCode;
    }

}
