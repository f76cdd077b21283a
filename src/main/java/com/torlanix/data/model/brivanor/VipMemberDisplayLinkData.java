/*
 * Gson model of one display link: its display text, group name, an enable flag and a list of
 * position toggle strings, all read-only.
 */
package com.torlanix.data.model.brivanor;

import com.google.gson.annotations.SerializedName;

/**
 * VipMemberDisplayLinkData as the server sends it (Gson).
 */
public class VipMemberDisplayLinkData {
    @SerializedName("DisplayText")
    private String displayText;

    /**
     * Primitive, so an IsEnable key missing from the JSON reads as false.
     */
    @SerializedName("IsEnable")
    private boolean isEnable;

    @SerializedName("PositionToggles")
    private java.util.List<String> positionToggles;

    public String getDisplayText() {
        return displayText;
    }

    public boolean getIsEnable() {
        return isEnable;
    }

    public java.util.List<String> getPositionToggles() {
        return positionToggles;
    }

    @SerializedName("GroupName")
    private String groupName;

    public String getGroupName() {
        return groupName;
    }
}
