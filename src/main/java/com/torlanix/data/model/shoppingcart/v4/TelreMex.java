package com.torlanix.data.model.shoppingcart.v4;

import com.google.gson.annotations.SerializedName;

/**
 * TelreMex as the server sends it (Gson).
 */
public class TelreMex {
    @SerializedName("Android_getSalePageCategoryListQuery")
    public String Android_getSalePageCategoryListQuery;

    @SerializedName("Android_getSalePageInitQuery")
    public String Android_getSalePageInitQuery;

    @SerializedName("Android_getSalePagePagingQuery")
    public String Android_getSalePagePagingQuery;

    @SerializedName("Android_getShopCategoryPromotionQuery")
    public String Android_getShopCategoryPromotionQuery;

    @SerializedName("Fragments")
    public String fragments;

    @SerializedName("IsGiftCyteRoSalePage")
    public boolean isGiftCyteRoSalePage;

    @SerializedName("IsPointsPayPair")
    public boolean isPointsPayPair;

    @SerializedName("PayShippingIntersectionStatus")
    public String payShippingIntersectionStatus;

    @SerializedName("PointsPayPair")
    public String pointsPayPair;

    @SerializedName("Qty")
    public String qty;

    @SerializedName("QtyLimit")
    public String qtyLimit;

    @SerializedName("SalePageGroupSeq")
    public int salePageGroupSeq;

    @SerializedName("SalePageId")
    public int salePageId;

    @SerializedName("SaleProductSKUId")
    public int saleProductSKUId;

    @SerializedName("SkuPropertyDisplay")
    public String skuPropertyDisplay;

    @SerializedName("Title")
    public String title;

    @SerializedName("TotalDiscount")
    public java.math.BigDecimal totalDiscount;

    @SerializedName("TotalPayment")
    public String totalPayment;

    @SerializedName("AveragePayment")
    private String averagePayment;

    @SerializedName("PicUrl")
    private String picUrl;

    public String getAveragePayment() {
        return averagePayment;
    }

    public String getPicUrl() {
        return picUrl;
    }

    public String getPointsPayPair() {
        return pointsPayPair;
    }

    public String getQty() {
        return qty;
    }

    public int getSalePageGroupSeq() {
        return salePageGroupSeq;
    }

    public int getSalePageId() {
        return salePageId;
    }

    public int getSaleProductSKUId() {
        return saleProductSKUId;
    }

    public String getTitle() {
        return title;
    }

    public String isPointsPayPair() {
        return pointsPayPair;
    }

}
