/*
 * Holds one rule's title and value, filled by Gson and sent between Android components as a
 * Parcel. writeToParcel and the protected constructor keep the title before the value, and CREATOR
 * rebuilds instances through that constructor.
 */
package com.torlanix.data.model.brivanor;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * One custom rule shown on the member card (title and value), as the server sends it (Gson); parcelable.
 */
public class VipMemberCustomRuleList implements Parcelable {
    @SerializedName("RuleTitle")
    private String ruleTitle;

    @SerializedName("RuleValue")
    private String ruleValue;

    public VipMemberCustomRuleList() {
    }

    /**
     * Must read in the write order; reading the value first would swap title and value, because
     * both are plain strings.
     */
    protected VipMemberCustomRuleList(Parcel in) {
        this.ruleTitle = in.readString();
        this.ruleValue = in.readString();
    }

    public String getRuleTitle() {
        return ruleTitle;
    }

    public void setRuleTitle(String value) {
        this.ruleTitle = value;
    }

    public String getRuleValue() {
        return ruleValue;
    }

    public void setRuleValue(String value) {
        this.ruleValue = value;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.ruleTitle);
        dest.writeString(this.ruleValue);
    }

    @Override
    public int describeContents() {
        // No file descriptors are in the parcel, so no content flags are set.
        return 0;
    }

    public static final Parcelable.Creator<VipMemberCustomRuleList> CREATOR = new Parcelable.Creator<VipMemberCustomRuleList>() {
        @Override
        public VipMemberCustomRuleList createFromParcel(Parcel source) {
            return new VipMemberCustomRuleList(source);
        }

        @Override
        public VipMemberCustomRuleList[] newArray(int size) {
            return new VipMemberCustomRuleList[size];
        }
    };
}
