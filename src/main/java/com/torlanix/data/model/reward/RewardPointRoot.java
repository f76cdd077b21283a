package com.torlanix.data.model.reward;

import com.google.gson.annotations.SerializedName;
import com.torlanix.data.model.apiresponse.ReturnCode;

/**
 * RewardPointRoot as the server sends it (Gson).
 */
public class RewardPointRoot {
    @SerializedName("Message")
    private String message;

    @SerializedName("ReturnCode")
    private ReturnCode returnCode;

    @SerializedName("RewardPointListDatum")
    private String rewardPointListDatum;

    public String getMessage() {
        return message;
    }

    public ReturnCode getReturnCode() {
        return returnCode;
    }

    public String getRewardPointListDatum() {
        return rewardPointListDatum;
    }

}
