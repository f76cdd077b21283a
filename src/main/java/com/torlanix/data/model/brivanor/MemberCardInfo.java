/*
 * Gson model of one member card level: its name, description, numeric level, and the lists of
 * renew and upgrade conditions that belong to it.
 */
package com.torlanix.data.model.brivanor;

import com.google.gson.annotations.SerializedName;

/**
 * MemberCardInfo as the server sends it (Gson).
 */
public class MemberCardInfo {
    @SerializedName("Description")
    public String Description;

    /**
     * Primitive int, so Gson leaves it 0 when the JSON has no Level.
     */
    @SerializedName("Level")
    public int Level;

    @SerializedName("Name")
    public String Name;

    @SerializedName("RenewConditionList")
    public java.util.List<MemberRenewCondition> RenewConditionList;

    @SerializedName("UpgradeConditionList")
    public java.util.List<MemberUpgradeCondition> UpgradeConditionList;

}
