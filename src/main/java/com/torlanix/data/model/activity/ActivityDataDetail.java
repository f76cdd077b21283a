/*
 * Gson fills the three private fields from their JSON keys, and only getters are exposed, so the
 * values are read-only after parsing; a missing key makes its getter return null.
 */
package com.torlanix.data.model.activity;

import com.google.gson.annotations.SerializedName;

/**
 * The activity of an ActivityDetail: its id, name and page address.
 */
public class ActivityDataDetail {
    @SerializedName("ActivityId")
    private String activityId;

    @SerializedName("ActivityName")
    private String activityName;

    @SerializedName("ActivityUrl")
    private String activityUrl;

    public String getActivityId() {
        return activityId;
    }

    public String getActivityName() {
        return activityName;
    }

    public String getActivityUrl() {
        return activityUrl;
    }
}
