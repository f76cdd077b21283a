/*
 * Holds the member's notification switches, four booleans read from the IsEnable keys, together
 * with a language type string. Each switch has a getter and a setter under the same Is-prefixed
 * name. Code can therefore read the values Gson filled in, flip them in place and reuse the same
 * object.
 */
package com.torlanix.data.model.notify;

import com.google.gson.annotations.SerializedName;

/**
 * EmailNotificationData as the server sends it (Gson).
 */
public class EmailNotificationData {
    /**
     * Each flag is false when its key is missing from the JSON.
     */
    @SerializedName("IsEnableEDM")
    private boolean isEnableEDM;

    @SerializedName("IsEnableEdmSMS")
    private boolean isEnableEdmSMS;

    @SerializedName("IsEnablePriceReduction")
    private boolean isEnablePriceReduction;

    @SerializedName("IsEnableTradesOrder")
    private boolean isEnableTradesOrder;

    /**
     * Kept as the raw string the server sends.
     */
    @SerializedName("LanguageType")
    private String languageType;

    public boolean getIsEnableEDM() {
        return isEnableEDM;
    }

    public boolean getIsEnableEdmSMS() {
        return isEnableEdmSMS;
    }

    public boolean getIsEnablePriceReduction() {
        return isEnablePriceReduction;
    }

    public boolean getIsEnableTradesOrder() {
        return isEnableTradesOrder;
    }

    public String getLanguageType() {
        return languageType;
    }

    public void setIsEnableEDM(boolean value) {
        this.isEnableEDM = value;
    }

    public void setIsEnableEdmSMS(boolean value) {
        this.isEnableEdmSMS = value;
    }

    public void setIsEnablePriceReduction(boolean value) {
        this.isEnablePriceReduction = value;
    }

    public void setIsEnableTradesOrder(boolean value) {
        this.isEnableTradesOrder = value;
    }

    public void setLanguageType(String value) {
        this.languageType = value;
    }

}
