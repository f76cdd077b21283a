/*
 * Holds whether the member has a referee, the referee's name and location, and whether the referee
 * was bound from a GUID. Gson fills the private fields by key, and they are read only through the
 * getters. Absent booleans stay false.
 */
package com.torlanix.data.model.referee;

import com.google.gson.annotations.SerializedName;

/**
 * HasRefereeInfo as the server sends it (Gson).
 */
public class HasRefereeInfo {
    @SerializedName("LocationName")
    private String locationName;

    @SerializedName("Name")
    private String name;

    @SerializedName("HasRefereeMan")
    private boolean hasRefereeMan;

    public String getLocationName() {
        return locationName;
    }

    public String getName() {
        return name;
    }

    public boolean isHasRefereeMan() {
        return hasRefereeMan;
    }

    @SerializedName("IsRefereeManBindFromGuid")
    private boolean refereeManBindFromGuid;

    public boolean isRefereeManBindFromGuid() {
        return refereeManBindFromGuid;
    }

}
