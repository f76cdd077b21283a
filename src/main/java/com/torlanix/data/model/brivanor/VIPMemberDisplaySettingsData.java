/*
 * Gson model of the on/off switches for parts of the member card screen, one boolean per part.
 * Each switch is primitive, so a switch the JSON leaves out reads as false.
 */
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

    @SerializedName("IsEnableFavoriteLocation")
    public boolean IsEnableFavoriteLocation;

    @SerializedName("IsShowLoyaltyPointInfo")
    public boolean IsShowLoyaltyPointInfo;

    @SerializedName("IsShowVipMemberInfo")
    public boolean IsShowVipMemberInfo;

    @SerializedName("IsShowCreditCard")
    public boolean IsShowCreditCard;

    @SerializedName("IsShowQuestionInsert")
    public boolean IsShowQuestionInsert;

    /**
     * Only the credit card and question switches have getters; callers read the other switches
     * directly from their public fields.
     */
    public boolean isShowCreditCard() {
        return IsShowCreditCard;
    }

    public boolean isShowQuestionInsert() {
        return IsShowQuestionInsert;
    }
}
