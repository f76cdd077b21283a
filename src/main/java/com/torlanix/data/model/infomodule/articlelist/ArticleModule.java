package com.torlanix.data.model.infomodule.articlelist;

import com.google.gson.annotations.SerializedName;

/**
 * ArticleModule as the server sends it (Gson).
 */
public class ArticleModule {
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
