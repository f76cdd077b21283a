package com.torlanix.data.model.salepagev2info;

import com.google.gson.annotations.SerializedName;
import java.util.List;
import com.torlanix.data.model.salepage.SKUPropertySet;
import com.torlanix.data.model.salepage.SalePageImage;

/**
 * SalePageV2Info as the server sends it (Gson).
 */
public class SalePageV2Info {
    @SerializedName("CanOverseaShipping")
    private boolean canOverseaShipping;

    @SerializedName("Data")
    private String data;

    @SerializedName("ECoupons")
    private String eCoupons;

    @SerializedName("FreeShippingTag")
    private String freeShippingTag;

    @SerializedName("Gifts")
    private String gifts;

    @SerializedName("ImageList")
    private List<SalePageImage> imageList;

    @SerializedName("InstallmentList")
    private java.util.List<Object> installmentList;

    @SerializedName("IsPurchaseExtra")
    private boolean isPurchaseExtra;

    @SerializedName("MainImageVideo")
    private String mainImageVideo;

    @SerializedName("MajorList")
    private java.util.List<Object> majorList;

    @SerializedName("PayProfileTypeDefList")
    private java.util.List<Object> payProfileTypeDefList;

    @SerializedName("PayProfileTypeList")
    private java.util.List<PayProfileType> payProfileTypeList;

    @SerializedName("PicURL")
    private String picURL;

    @SerializedName("Promotions")
    private String promotions;

    @SerializedName("PurchaseExtraAmountThreshold")
    private String purchaseExtraAmountThreshold;

    @SerializedName("ReturnCode")
    private String returnCode;

    @SerializedName("SKUPropertySetList")
    private java.util.List<SKUPropertySet> sKUPropertySetList;

    @SerializedName("SalePageId")
    private int salePageId;

    @SerializedName("SalePageKindDef")
    private SalePageKindDef salePageKindDef;

    @SerializedName("SellingStartDateTime")
    private String sellingStartDateTime;

    @SerializedName("ShippingTypeList")
    private java.util.List<Object> shippingTypeList;

    @SerializedName("ShopCategoryId")
    private int shopCategoryId;

    @SerializedName("ShopCategoryText")
    private String shopCategoryText;

    @SerializedName("ShopId")
    private int shopId;

    @SerializedName("ShopName")
    private String shopName;

    @SerializedName("ShortDescription")
    private String shortDescription;

    @SerializedName("SoldQty")
    private int soldQty;

    @SerializedName("StatusDef")
    private String statusDef;

    @SerializedName("SubDescript")
    private String subDescript;

    @SerializedName("Title")
    private String title;

    @SerializedName("TradesOrderListUri")
    private String tradesOrderListUri;

    @SerializedName("DisplayExcludeCyteRoDiscount")
    private boolean displayExcludeCyteRoDiscount;

    @SerializedName("ShareToBuy")
    private boolean shareToBuy;

    @SerializedName("ShowSoldQty")
    private boolean showSoldQty;

    @SerializedName("ShowTradesOrderList")
    private boolean showTradesOrderList;

    public boolean getCanOverseaShipping() {
        return canOverseaShipping;
    }

    public String getData() {
        return data;
    }

    public String getECoupons() {
        return eCoupons;
    }

    public String getFreeShippingTag() {
        return freeShippingTag;
    }

    public String getGifts() {
        return gifts;
    }

    public List<SalePageImage> getImageList() {
        return imageList;
    }

    public java.util.List<Object> getInstallmentList() {
        return installmentList;
    }

    public boolean getIsPurchaseExtra() {
        return isPurchaseExtra;
    }

    public String getMainImageVideo() {
        return mainImageVideo;
    }

    public java.util.List<Object> getMajorList() {
        return majorList;
    }

    public java.util.List<Object> getPayProfileTypeDefList() {
        return payProfileTypeDefList;
    }

    public java.util.List<PayProfileType> getPayProfileTypeList() {
        return payProfileTypeList;
    }

    public String getPicURL() {
        return picURL;
    }

    public String getPromotions() {
        return promotions;
    }

    public String getPurchaseExtraAmountThreshold() {
        return purchaseExtraAmountThreshold;
    }

    public String getReturnCode() {
        return returnCode;
    }

    public java.util.List<SKUPropertySet> getSKUPropertySetList() {
        return sKUPropertySetList;
    }

    public int getSalePageId() {
        return salePageId;
    }

    public SalePageKindDef getSalePageKindDef() {
        return salePageKindDef;
    }

    public String getSellingStartDateTime() {
        return sellingStartDateTime;
    }

    public java.util.List<Object> getShippingTypeList() {
        return shippingTypeList;
    }

    public int getShopCategoryId() {
        return shopCategoryId;
    }

    public String getShopCategoryText() {
        return shopCategoryText;
    }

    public int getShopId() {
        return shopId;
    }

    public String getShopName() {
        return shopName;
    }

    public String getShortDescription() {
        return shortDescription;
    }

    public int getSoldQty() {
        return soldQty;
    }

    public String getStatusDef() {
        return statusDef;
    }

    public String getSubDescript() {
        return subDescript;
    }

    public String getTitle() {
        return title;
    }

    public String getTradesOrderListUri() {
        return tradesOrderListUri;
    }

    public boolean isDisplayExcludeCyteRoDiscount() {
        return displayExcludeCyteRoDiscount;
    }

    public boolean isShareToBuy() {
        return shareToBuy;
    }

    public boolean isShowSoldQty() {
        return showSoldQty;
    }

    public boolean isShowTradesOrderList() {
        return showTradesOrderList;
    }

}
