package com.torlanix.data.model.activity;

import com.google.gson.annotations.SerializedName;

/**
 * ActivityListData as the server sends it (Gson).
 */
public class ActivityListData {
    @SerializedName("ActivityId")
    public String activityId;

    @SerializedName("ActivityName")
    public String activityName;
}
