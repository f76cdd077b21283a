package com.torlanix.data.model.salepagev2info;

import com.google.gson.annotations.SerializedName;

/**
 * SalePageAdditionalInfo as the server sends it (Gson).
 */
public class SalePageAdditionalInfo {
    @SerializedName("MainImageVideo")
    private String mainImageVideo;

    @SerializedName("NotKeyPropertyList")
    private java.util.List<Object> notKeyPropertyList;

    @SerializedName("ReturnCode")
    private String returnCode;

    @SerializedName("SaleProductDescContent")
    private String saleProductDescContent;

    public String getMainImageVideo() {
        return mainImageVideo;
    }

    public java.util.List<Object> getNotKeyPropertyList() {
        return notKeyPropertyList;
    }

    public String getReturnCode() {
        return returnCode;
    }

    public String getSaleProductDescContent() {
        return saleProductDescContent;
    }

}
