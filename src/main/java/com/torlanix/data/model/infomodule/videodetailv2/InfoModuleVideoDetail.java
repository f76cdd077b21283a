/*
 * Envelope of a video detail answer: a return code, a message and the video data. Gson leaves each
 * one null when its key is absent.
 */
package com.torlanix.data.model.infomodule.videodetailv2;

import com.google.gson.annotations.SerializedName;

/**
 * InfoModuleVideoDetail as the server sends it (Gson).
 */
public class InfoModuleVideoDetail {
    @SerializedName("Data")
    private InfoModuleVideoDetailData data;

    @SerializedName("Message")
    private String message;

    @SerializedName("ReturnCode")
    private String returnCode;

    public InfoModuleVideoDetailData getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public String getReturnCode() {
        return returnCode;
    }

}
