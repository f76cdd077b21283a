package com.torlanix.data.model.infomodule.videolist;

import com.google.gson.annotations.SerializedName;

/**
 * VideoModule as the server sends it (Gson).
 */
public class VideoModule {
    @SerializedName("Data")
    private String data;

    @SerializedName("Message")
    private String message;

    @SerializedName("ReturnCode")
    private String returnCode;

    public String getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public String getReturnCode() {
        return returnCode;
    }

}
