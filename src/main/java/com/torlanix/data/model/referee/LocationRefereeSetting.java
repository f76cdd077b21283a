package com.torlanix.data.model.referee;

import com.google.gson.annotations.SerializedName;
import com.torlanix.data.model.apiresponse.ReturnCode;

/**
 * LocationRefereeSetting as the server sends it (Gson).
 */
public class LocationRefereeSetting {
    @SerializedName("IsEmployeeColumnVisible")
    public boolean isEmployeeColumnVisible;

    @SerializedName("IsRequireLogin")
    public boolean isRequireLogin;

    @SerializedName("ReturnCode")
    public ReturnCode returnCode;

    public boolean getIsEmployeeColumnVisible() {
        return isEmployeeColumnVisible;
    }

    public boolean getIsRequireLogin() {
        return isRequireLogin;
    }

    public ReturnCode getReturnCode() {
        return returnCode;
    }

}
