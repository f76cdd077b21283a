package com.torlanix.data.model.activity;

import com.google.gson.annotations.SerializedName;

/**
 * ActivityDetail as the server sends it (Gson).
 */
public class ActivityDetail {
}
