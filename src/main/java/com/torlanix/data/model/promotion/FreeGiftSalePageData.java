package com.torlanix.data.model.promotion;

import com.google.gson.annotations.SerializedName;
import com.torlanix.data.model.salepage.SalePageImage;

import java.util.ArrayList;

/**
 * FreeGiftSalePageData as the server sends it (Gson): the free gift's title, text and pictures.
 */
public class FreeGiftSalePageData {
    @SerializedName("Title")
    public String Title;

    @SerializedName("ShortDescription")
    public String ShortDescription;

    @SerializedName("ImageList")
    public ArrayList<SalePageImage> ImageList;
}
