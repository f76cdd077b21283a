package com.torlanix.data.model.infomodule.articledetailv2;

import com.google.gson.annotations.SerializedName;
import com.torlanix.data.model.apiresponse.ReturnCode;

/**
 * InfoModuleArticleDetail as the server sends it (Gson).
 */
public class InfoModuleArticleDetail {
    @SerializedName("Data")
    private String data;

    @SerializedName("Message")
    private String message;

    @SerializedName("ReturnCode")
    private ReturnCode returnCode;

    public String getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public ReturnCode getReturnCode() {
        return returnCode;
    }

}
