package com.torlanix.data.model.activity;

import com.google.gson.annotations.SerializedName;

/**
 * ActivityListData as the server sends it (Gson).
 */
public class ActivityListData {
}
