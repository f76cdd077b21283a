/*
 * Envelope of an article detail answer: a return code, a message and the article data. Gson leaves
 * each one null when its key is absent.
 */
package com.torlanix.data.model.infomodule.articledetailv2;

import com.google.gson.annotations.SerializedName;

/**
 * InfoModuleArticleDetail as the server sends it (Gson).
 */
public class InfoModuleArticleDetail {
    @SerializedName("Data")
    private InfoModuleArticleDetailData data;

    @SerializedName("Message")
    private String message;

    @SerializedName("ReturnCode")
    private String returnCode;

    public InfoModuleArticleDetailData getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public String getReturnCode() {
        return returnCode;
    }

}
