/*
 * Wraps the announcement actions. A fresh instance returns an empty list from getActions, but a
 * JSON null under Actions replaces it with null.
 */
package com.torlanix.data.model.appmain;

import com.google.gson.annotations.SerializedName;

/**
 * Announcement as the server sends it (Gson).
 */
public class Announcement {
    @SerializedName("Actions")
    private java.util.List<AnnouncementAction> actions = new java.util.ArrayList<>();

    public java.util.List<AnnouncementAction> getActions() {
        return actions;
    }

}
