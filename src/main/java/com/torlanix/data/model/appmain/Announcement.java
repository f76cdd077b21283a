package com.torlanix.data.model.appmain;

import com.google.gson.annotations.SerializedName;

/**
 * Announcement as the server sends it (Gson).
 */
public class Announcement {
    @SerializedName("Actions")
    private java.util.List<Object> actions;

    public java.util.List<Object> getActions() {
        return actions;
    }

}
