/*
 * Wraps the reward point list response: the activities sit one level down, in Datum's
 * RewardPointLists, beside ReturnCode and Message.
 */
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

    /**
     * Unlike the other reward wrappers, the payload key here is RewardPointListDatum rather than
     * Datum; if the annotation no longer matched the JSON, this field would stay null.
     */
    @SerializedName("RewardPointListDatum")
    private Datum rewardPointListDatum;

    public String getMessage() {
        return message;
    }

    public String getReturnCode() {
        return returnCode;
    }

    public Datum getRewardPointListDatum() {
        return rewardPointListDatum;
    }


    /** The reward point activities of the shop. */
    public static class Datum {
        /**
         * Null when the key is absent; an empty JSON array gives an empty list.
         */
        @SerializedName("RewardPointLists")
        private java.util.ArrayList<RewardPointList> rewardPointLists;

        public java.util.ArrayList<RewardPointList> getRewardPointLists() {
            return rewardPointLists;
        }
    }
}
