package com.torlanix.data.model.activity;

import com.google.gson.annotations.SerializedName;

/**
 * An activity's detail page as the server sends it (Gson).
 */
public class ActivityDetail {
    @SerializedName("ReturnCode")
    private String returnCode;

    @SerializedName("Data")
    private ActivityDataDetail activityDataDetail;

    public String getReturnCode() {
        return returnCode;
    }

    public ActivityDataDetail getActivityDataDetail() {
        return activityDataDetail;
    }
}
