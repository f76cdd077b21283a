package com.torlanix.data.model.notify;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * NotifyProfileReturnCode as the server sends it (Gson).
 */
public class NotifyProfileReturnCode {
    @SerializedName("Data")
    public NotifyProfileData Data;

    /** The push profiles under Data. */
    public static class NotifyProfileData {
        @SerializedName("APPPushProfileList")
        public List<NotifyProfile> APPPushProfileList;
    }

}
