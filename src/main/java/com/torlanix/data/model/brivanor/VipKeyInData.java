/*
 * Gson model of the member form data: a list of form fields, each a VipMemberItemCommon, and a
 * list of city areas.
 */
package com.torlanix.data.model.brivanor;

import com.google.gson.annotations.SerializedName;

/**
 * VipKeyInData as the server sends it (Gson).
 */
public class VipKeyInData {
    @SerializedName("Members")
    private java.util.List<VipMemberItemCommon> members;

    public java.util.List<VipMemberItemCommon> getMembers() {
        return members;
    }

    /**
     * Stores the caller's list reference as it is, without copying it.
     */
    public void setMembers(java.util.List<VipMemberItemCommon> value) {
        this.members = value;
    }

    @SerializedName("CityAreas")
    private java.util.List<CityArea> cityAreas;

    public java.util.List<CityArea> getCityAreas() {
        return cityAreas;
    }
}
