/*
 * Envelope of a video list answer: a return code, a message and a Data page whose List holds the
 * videos. Gson leaves any of these null when it finds no key.
 */
package com.torlanix.data.model.infomodule.videolist;

import com.google.gson.annotations.SerializedName;

/**
 * VideoModule as the server sends it (Gson).
 */
public class VideoModule {
    /**
     * This refers to the nested Data class below. Reading getData().getList() needs a null check
     * at both steps.
     */
    @SerializedName("Data")
    private Data data;

    @SerializedName("Message")
    private String message;

    @SerializedName("ReturnCode")
    private String returnCode;

    public Data getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public String getReturnCode() {
        return returnCode;
    }


    /** The page of the list. */
    public static class Data {
        @SerializedName("List")
        private java.util.List<VideoModuleDataList> list;

        public java.util.List<VideoModuleDataList> getList() {
            return list;
        }
    }
}
