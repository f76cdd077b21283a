package com.torlanix.data.model.brivanor;

import com.google.gson.annotations.SerializedName;

/**
 * VIPMemberDisplaySettingsData as the server sends it (Gson).
 */
public class VIPMemberDisplaySettingsData {
    @SerializedName("IsShowPointExchangeCyteRo")
    public boolean IsShowPointExchangeCyteRo;

    @SerializedName("IsShowTierTradesSum")
    public boolean IsShowTierTradesSum;

    @SerializedName("IsShowTotalTradesSum")
    public boolean IsShowTotalTradesSum;

}
