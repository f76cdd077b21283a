/*
 * Describes one sale page offered as a purchase extra, filled field by field by Gson from the
 * server's JSON. Most fields are public and read directly. Seven are private and can only be read
 * through getters, and some public fields also have getters. Keys missing from the JSON leave ints
 * at 0, booleans at false and references at null.
 */
package com.torlanix.data.model.shoppingcart.buyextra;

import com.google.gson.annotations.SerializedName;
import com.torlanix.data.model.shoppingcart.v4.SaleProductShippingTypeDef;

/**
 * SalePage as the server sends it (Gson).
 */
public class SalePage {
    /**
     * The four query-named keys are kept as plain strings; nothing here parses them.
     */
    @SerializedName("Android_salePageQuery")
    public String Android_salePageQuery;

    @SerializedName("Android_salePage_bff_toggleQuery")
    public String Android_salePage_bff_toggleQuery;

    @SerializedName("Android_salePage_extraQuery")
    public String Android_salePage_extraQuery;

    @SerializedName("Android_salePage_realtime_infoQuery")
    public String Android_salePage_realtime_infoQuery;

    @SerializedName("PicUrl")
    public String PicUrl;

    @SerializedName("SalePageId")
    public int SalePageId;

    @SerializedName("AppOnlyPromotion")
    public boolean appOnlyPromotion;

    @SerializedName("Code")
    public String code;

    @SerializedName("DynamicPicUrl")
    public String dynamicPicUrl;

    /**
     * An untyped list: Gson fills it with generic values such as maps, strings and numbers.
     */
    @SerializedName("HotList")
    public java.util.List<Object> hotList;

    @SerializedName("IsApplicableSelectedCyteRo")
    public boolean isApplicableSelectedCyteRo;

    @SerializedName("IsComingSoon")
    public boolean isComingSoon;

    @SerializedName("IsDynamicPic")
    public boolean isDynamicPic;

    @SerializedName("IsEnableBookingPickupDate")
    public boolean isEnableBookingPickupDate;

    @SerializedName("IsExcludeCyteRoByPromotion")
    public boolean isExcludeCyteRoByPromotion;

    @SerializedName("IsExcludeCyteRoDiscount")
    public boolean isExcludeCyteRoDiscount;

    @SerializedName("IsExcludePromotionByCyteRo")
    public boolean isExcludePromotionByCyteRo;

    @SerializedName("IsPromotionMutuallyExclusive")
    public boolean isPromotionMutuallyExclusive;

    @SerializedName("IsPurchaseExtra")
    public boolean isPurchaseExtra;

    @SerializedName("IsRetailStoreSalePage")
    public boolean isRetailStoreSalePage;

    @SerializedName("IsSoldOut")
    public boolean isSoldOut;

    @SerializedName("MainInfo")
    public String mainInfo;

    @SerializedName("PicList")
    public java.util.List<Object> picList;

    /**
     * BigDecimal keeps the JSON number's decimal digits exactly; for example, 19.90 stays 19.90
     * instead of becoming a binary double.
     */
    @SerializedName("Price")
    public java.math.BigDecimal price;

    /**
     * Kept as text, unlike the BigDecimal AmountThreshold of BuyExtraData, so callers must parse
     * it themselves.
     */
    @SerializedName("PurchaseExtraAmountThreshold")
    public String purchaseExtraAmountThreshold;

    /**
     * The quantity is kept as text, not as a number.
     */
    @SerializedName("Qty")
    public String qty;

    @SerializedName("RealTimeData")
    public String realTimeData;

    @SerializedName("SalePageImageUrl")
    public String salePageImageUrl;

    @SerializedName("SalePageKindDef")
    public String salePageKindDef;

    @SerializedName("SaleProductId")
    public int saleProductId;

    @SerializedName("SaleProductSKUId")
    public int saleProductSKUId;

    @SerializedName("SaleProductShippingTypeDef")
    public SaleProductShippingTypeDef saleProductShippingTypeDef;

    /**
     * The selling start time is kept as the raw string the server sends, without parsing.
     */
    @SerializedName("SellingStartDateTime")
    public String sellingStartDateTime;

    @SerializedName("SubInfo")
    public String subInfo;

    @SerializedName("SuggestPrice")
    public java.math.BigDecimal suggestPrice;

    @SerializedName("Title")
    public String title;

    /**
     * Filled from the "Id" key and independent of SalePageId, so getId and getSalePageId differ
     * whenever the server sends different values.
     */
    @SerializedName("Id")
    private int id;

    @SerializedName("MajorList")
    private java.util.List<Object> majorList;

    @SerializedName("PointsPayPairs")
    private String pointsPayPairs;

    /**
     * A private int, so a missing ShopCategoryId reads back as 0 through getShopCategoryId.
     */
    @SerializedName("ShopCategoryId")
    private int shopCategoryId;

    @SerializedName("ShopId")
    private int shopId;

    @SerializedName("PointsPayProduct")
    private boolean pointsPayProduct;

    @SerializedName("ShowStockQty")
    private boolean showStockQty;

    public String getCode() {
        return code;
    }

    public int getId() {
        return id;
    }

    public java.util.List<Object> getMajorList() {
        return majorList;
    }

    /**
     * Returns the PicUrl field, which is separate from salePageImageUrl and dynamicPicUrl.
     */
    public String getPicUrl() {
        return PicUrl;
    }

    public String getPointsPayPairs() {
        return pointsPayPairs;
    }

    public java.math.BigDecimal getPrice() {
        return price;
    }

    /**
     * Reads the value of the "SalePageId" key, not "Id"; see getId.
     */
    public int getSalePageId() {
        return SalePageId;
    }

    public String getSalePageImageUrl() {
        return salePageImageUrl;
    }

    public String getSalePageKindDef() {
        return salePageKindDef;
    }

    public SaleProductShippingTypeDef getSaleProductShippingTypeDef() {
        return saleProductShippingTypeDef;
    }

    public int getShopCategoryId() {
        return shopCategoryId;
    }

    public int getShopId() {
        return shopId;
    }

    public java.math.BigDecimal getSuggestPrice() {
        return suggestPrice;
    }

    public String getTitle() {
        return title;
    }

    public boolean isPointsPayProduct() {
        return pointsPayProduct;
    }

    /**
     * There is only a getter here, so code in this class never changes showStockQty after Gson
     * sets it.
     */
    public boolean isShowStockQty() {
        return showStockQty;
    }

}
