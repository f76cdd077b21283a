/*
 * Envelope of an album detail answer: a return code, a message and the album data. Gson leaves
 * each one null when its key is absent.
 */
package com.torlanix.data.model.infomodule.albumdetailv2;

import com.google.gson.annotations.SerializedName;

/**
 * InfoModuleAlbumDetail as the server sends it (Gson).
 */
public class InfoModuleAlbumDetail {
    @SerializedName("Data")
    private InfoModuleAlbumDetailData data;

    @SerializedName("Message")
    private String message;

    @SerializedName("ReturnCode")
    private String returnCode;

    public InfoModuleAlbumDetailData getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public String getReturnCode() {
        return returnCode;
    }

}
