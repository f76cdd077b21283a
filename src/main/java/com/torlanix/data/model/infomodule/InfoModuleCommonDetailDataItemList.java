/*
 * Holds one product listed inside an article, album or video detail: its pictures, price,
 * suggested price, sale page id and title. Gson fills the fields, and they are read through
 * getters.
 */
package com.torlanix.data.model.infomodule;

import com.google.gson.annotations.SerializedName;
import java.math.BigDecimal;

/**
 * InfoModuleCommonDetailDataItemList as the server sends it (Gson).
 */
public class InfoModuleCommonDetailDataItemList {
    @SerializedName("PicList")
    private java.util.List<String> picList;

    @SerializedName("PicUrl")
    private String picUrl;

    /**
     * BigDecimal keeps the JSON number exactly as sent. Both prices stay null when absent.
     */
    @SerializedName("Price")
    private BigDecimal price;

    /**
     * A missing or null id reads as 0.
     */
    @SerializedName("SalePageId")
    private int salePageId;

    @SerializedName("SuggestPrice")
    private BigDecimal suggestPrice;

    @SerializedName("Title")
    private String title;

    public java.util.List<String> getPicList() {
        return picList;
    }

    public String getPicUrl() {
        return picUrl;
    }

    public BigDecimal getPrice() {
        return price;
    }

    public int getSalePageId() {
        return salePageId;
    }

    public BigDecimal getSuggestPrice() {
        return suggestPrice;
    }

    public String getTitle() {
        return title;
    }

}
