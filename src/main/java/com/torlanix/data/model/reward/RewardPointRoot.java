package com.torlanix.data.model.reward;

import com.google.gson.annotations.SerializedName;

/**
 * RewardPointRoot as the server sends it (Gson).
 */
public class RewardPointRoot {
    @SerializedName("Message")
    private String message;

    @SerializedName("ReturnCode")
    private String returnCode;

    @SerializedName("RewardPointListDatum")
    private String rewardPointListDatum;

    public String getMessage() {
        return message;
    }

    public String getReturnCode() {
        return returnCode;
    }

    public String getRewardPointListDatum() {
        return rewardPointListDatum;
    }

}
