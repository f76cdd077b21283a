/*
 * Holds a shop's status as Gson reads it: an enabled flag that stays false when the key is
 * missing, a list of untyped actions, and the versions that must be logged out.
 */
package com.torlanix.data.model.shopapp;

import com.google.gson.annotations.SerializedName;
import com.torlanix.data.model.appmain.ForceLogoutVersion;
import java.util.List;

/**
 * ShopStatus as the server sends it (Gson).
 */
public class ShopStatus {
    @SerializedName("IsEnable")
    public boolean IsEnable;

    @SerializedName("Actions")
    public java.util.List<Object> actions;

    @SerializedName("LogoutVersions")
    public List<ForceLogoutVersion> logoutVersions;

}
