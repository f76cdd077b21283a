package com.torlanix.data.model.brivanor;

import com.google.gson.annotations.SerializedName;

/**
 * VipKeyInData as the server sends it (Gson).
 */
public class VipKeyInData {
    private String members;

    public void setMembers(String value) {
        this.members = value;
    }

}
