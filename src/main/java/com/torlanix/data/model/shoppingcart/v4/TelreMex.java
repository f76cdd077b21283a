/*
 * Holds one sale page SKU of the cart, with its quantity, price, discounts and promotion flags, as
 * Gson fills it from the server's JSON. It can also pass between Android components as a
 * Parcelable. Gson matches fields by their serialized key names, and a key the reply lacks leaves
 * the Java default: null for objects and boxed values, false for booleans, 0 for ints.
 * writeToParcel and the Parcel constructor move the same 38 fields in the same order, and the
 * platform rebuilds instances through CREATOR. averagePayment and picUrl are private and read
 * through their getters; the rest are public.
 */
package com.torlanix.data.model.shoppingcart.v4;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * TelreMex as the server sends it (Gson); parcelable.
 */
public class TelreMex implements Parcelable {
    /**
     * Primitive boolean, like most flags here, so a missing key reads as false and cannot be told
     * apart from an explicit false.
     */
    @SerializedName("IsPromotionMutuallyExclusive")
    public boolean isPromotionMutuallyExclusive;

    @SerializedName("IsExcludeCyteRoDiscount")
    public boolean isExcludeCyteRoDiscount;

    @SerializedName("IsExcludeCyteRoByPromotion")
    public boolean isExcludeCyteRoByPromotion;

    @SerializedName("IsApplicableSelectedCyteRo")
    public boolean isApplicableSelectedCyteRo;

    /**
     * BigDecimal keeps the server's decimal amounts exact when Gson parses them. It is null when
     * the reply omits the key.
     */
    @SerializedName("PurchaseExtraAmountThreshold")
    public java.math.BigDecimal purchaseExtraAmountThreshold;

    @SerializedName("SaleProductShippingTypeDef")
    public String saleProductShippingTypeDef;

    /** A regular order's delivery periods to choose from (the cart row's dropdown lists them). */
    @SerializedName("DeliveryPeriodList")
    public java.util.List<DeliveryPeriodList> deliveryPeriodList;

    /**
     * Boxed Boolean, unlike the other flags, so a missing key stays null and can be told apart
     * from an explicit false.
     */
    @SerializedName("IsAPPOnlyPromotion")
    public Boolean appOnlyPromotion;

    @SerializedName("SalePageKindDef")
    public String salePageKindDef;

    @SerializedName("IsEnableBookingPickupDate")
    public boolean isEnableBookingPickupDate;

    @SerializedName("IsRetailStoreSalePage")
    public boolean isRetailStoreSalePage;

    /**
     * Primitive int, so a missing key leaves 0, the same as an id of 0.
     */
    @SerializedName("SaleProductId")
    public int saleProductId;

    @SerializedName("TagIds")
    public java.util.List<String> tagIds;

    @SerializedName("Price")
    public java.math.BigDecimal price;

    @SerializedName("IsPurchaseExtra")
    public boolean isPurchaseExtra;

    @SerializedName("IsExcludePromotionByCyteRo")
    public boolean isExcludePromotionByCyteRo;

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

    @SerializedName("TemperatureTypeDef")
    public String temperatureTypeDef;

    @SerializedName("PointsPayPair")
    public com.torlanix.data.model.salepagev2info.PointsPayPairs pointsPayPair;

    /**
     * Boxed, so an absent quantity stays null rather than 0. Unboxing getQty() into an int throws
     * when it is null.
     */
    @SerializedName("Qty")
    public Integer qty;

    @SerializedName("QtyLimit")
    public Integer qtyLimit;

    @SerializedName("SalePageGroupSeq")
    public int salePageGroupSeq;

    @SerializedName("SalePageId")
    public int salePageId;

    @SerializedName("SaleProductSKUId")
    public int saleProductSKUId;

    @SerializedName("SkuPropertyDisplay")
    public String skuPropertyDisplay;

    @SerializedName("SaleProductSkuOuterId")
    public String saleProductSkuOuterId;

    @SerializedName("Title")
    public String title;

    @SerializedName("TotalDiscount")
    public java.math.BigDecimal totalDiscount;

    @SerializedName("TotalPayment")
    public java.math.BigDecimal totalPayment;

    /**
     * Private, unlike most fields, so callers go through getAveragePayment(). Gson still fills it
     * by reflection.
     */
    @SerializedName("AveragePayment")
    private java.math.BigDecimal averagePayment;

    @SerializedName("PicUrl")
    private String picUrl;

    public java.math.BigDecimal getAveragePayment() {
        return averagePayment;
    }

    public String getPicUrl() {
        return picUrl;
    }

    public com.torlanix.data.model.salepagev2info.PointsPayPairs getPointsPayPair() {
        return pointsPayPair;
    }

    public Integer getQty() {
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

    public String getSaleProductShippingTypeDef() {
        return saleProductShippingTypeDef;
    }

    public String getTitle() {
        return title;
    }

    public boolean isPointsPayPair() {
        return isPointsPayPair;
    }

    /**
     * The no-argument constructor leaves every field at its Java default. Gson can use it before
     * setting fields from the JSON.
     */
    public TelreMex() {
    }

    /**
     * Rebuilds an instance by reading the fields in exactly the order writeToParcel wrote them.
     * Parcel data carries no field names, so adding, removing or reordering a field on one side
     * only would shift every later read onto the wrong data.
     */
    protected TelreMex(Parcel in) {
        // Each boolean travels as one byte, 1 for true and 0 for false. Any non-zero byte reads
        // back as true.
        isPromotionMutuallyExclusive = in.readByte() != 0;
        isExcludeCyteRoDiscount = in.readByte() != 0;
        isExcludeCyteRoByPromotion = in.readByte() != 0;
        isApplicableSelectedCyteRo = in.readByte() != 0;
        // readValue undoes writeValue, which writes a type tag before the value. A null BigDecimal
        // reads back as null; a non-null one goes through Java serialization, since BigDecimal is
        // Serializable.
        purchaseExtraAmountThreshold = (java.math.BigDecimal) in.readValue(java.math.BigDecimal.class.getClassLoader());
        // readString pairs with writeString, and a string written as null reads back as null.
        saleProductShippingTypeDef = in.readString();
        // Pairs with writeList, which wrote each element with writeValue. The DeliveryPeriodList
        // class loader is handed to the element reads, and a null list reads back as null.
        deliveryPeriodList = in.readArrayList(DeliveryPeriodList.class.getClassLoader());
        appOnlyPromotion = (Boolean) in.readValue(Boolean.class.getClassLoader());
        salePageKindDef = in.readString();
        isEnableBookingPickupDate = in.readByte() != 0;
        isRetailStoreSalePage = in.readByte() != 0;
        // Primitive ints use readInt and writeInt directly; they cannot be null, so no type tag is
        // needed.
        saleProductId = in.readInt();
        // createStringArrayList pairs with writeStringList, and a null list comes back as null.
        tagIds = in.createStringArrayList();
        price = (java.math.BigDecimal) in.readValue(java.math.BigDecimal.class.getClassLoader());
        isPurchaseExtra = in.readByte() != 0;
        isExcludePromotionByCyteRo = in.readByte() != 0;
        Android_getSalePageCategoryListQuery = in.readString();
        Android_getSalePageInitQuery = in.readString();
        Android_getSalePagePagingQuery = in.readString();
        Android_getShopCategoryPromotionQuery = in.readString();
        fragments = in.readString();
        isGiftCyteRoSalePage = in.readByte() != 0;
        isPointsPayPair = in.readByte() != 0;
        payShippingIntersectionStatus = in.readString();
        temperatureTypeDef = in.readString();
        // readParcelable reads the class name that writeParcelable stored, finds that class
        // through the PointsPayPairs class loader and builds it through its CREATOR. A null
        // written value reads back as null.
        pointsPayPair = in.readParcelable(com.torlanix.data.model.salepagev2info.PointsPayPairs.class.getClassLoader());
        // Boxed Integers go through readValue so that a null quantity or limit survives the round
        // trip instead of becoming 0.
        qty = (Integer) in.readValue(Integer.class.getClassLoader());
        qtyLimit = (Integer) in.readValue(Integer.class.getClassLoader());
        salePageGroupSeq = in.readInt();
        salePageId = in.readInt();
        saleProductSKUId = in.readInt();
        skuPropertyDisplay = in.readString();
        saleProductSkuOuterId = in.readString();
        title = in.readString();
        totalDiscount = (java.math.BigDecimal) in.readValue(java.math.BigDecimal.class.getClassLoader());
        totalPayment = (java.math.BigDecimal) in.readValue(java.math.BigDecimal.class.getClassLoader());
        averagePayment = (java.math.BigDecimal) in.readValue(java.math.BigDecimal.class.getClassLoader());
        picUrl = in.readString();
    }

    /**
     * Writes every field in the order the Parcel constructor reads them back, so the two methods
     * must change together. flags is passed on only to the nested PointsPayPairs.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeByte((byte) (isPromotionMutuallyExclusive ? 1 : 0));
        dest.writeByte((byte) (isExcludeCyteRoDiscount ? 1 : 0));
        dest.writeByte((byte) (isExcludeCyteRoByPromotion ? 1 : 0));
        dest.writeByte((byte) (isApplicableSelectedCyteRo ? 1 : 0));
        // writeValue, unlike writeString or writeInt, records a type tag, which lets it write null
        // amounts and boxed values.
        dest.writeValue(purchaseExtraAmountThreshold);
        dest.writeString(saleProductShippingTypeDef);
        dest.writeList(deliveryPeriodList);
        dest.writeValue(appOnlyPromotion);
        dest.writeString(salePageKindDef);
        dest.writeByte((byte) (isEnableBookingPickupDate ? 1 : 0));
        dest.writeByte((byte) (isRetailStoreSalePage ? 1 : 0));
        dest.writeInt(saleProductId);
        dest.writeStringList(tagIds);
        dest.writeValue(price);
        dest.writeByte((byte) (isPurchaseExtra ? 1 : 0));
        dest.writeByte((byte) (isExcludePromotionByCyteRo ? 1 : 0));
        dest.writeString(Android_getSalePageCategoryListQuery);
        dest.writeString(Android_getSalePageInitQuery);
        dest.writeString(Android_getSalePagePagingQuery);
        dest.writeString(Android_getShopCategoryPromotionQuery);
        dest.writeString(fragments);
        dest.writeByte((byte) (isGiftCyteRoSalePage ? 1 : 0));
        dest.writeByte((byte) (isPointsPayPair ? 1 : 0));
        dest.writeString(payShippingIntersectionStatus);
        dest.writeString(temperatureTypeDef);
        // A null pointsPayPair is written as a null marker, which readParcelable turns back into
        // null.
        dest.writeParcelable(pointsPayPair, flags);
        dest.writeValue(qty);
        dest.writeValue(qtyLimit);
        dest.writeInt(salePageGroupSeq);
        dest.writeInt(salePageId);
        dest.writeInt(saleProductSKUId);
        dest.writeString(skuPropertyDisplay);
        dest.writeString(saleProductSkuOuterId);
        dest.writeString(title);
        dest.writeValue(totalDiscount);
        dest.writeValue(totalPayment);
        dest.writeValue(averagePayment);
        dest.writeString(picUrl);
    }

    @Override
    public int describeContents() {
        // 0 reports no special contents; CONTENTS_FILE_DESCRIPTOR would apply only if a written
        // field held a file descriptor.
        return 0;
    }

    /**
     * Android looks up this static field by the name CREATOR when it unparcels a TelreMex, whether
     * on its own, in a list or through readParcelable. It must stay public, static and named
     * CREATOR.
     */
    public static final Parcelable.Creator<TelreMex> CREATOR = new Parcelable.Creator<TelreMex>() {
        @Override
        public TelreMex createFromParcel(Parcel source) {
            // Delegates to the Parcel constructor, so the read order lives in one place.
            return new TelreMex(source);
        }

        @Override
        public TelreMex[] newArray(int size) {
            // Gives a correctly typed array for Parcel's array reads; its elements start null.
            return new TelreMex[size];
        }
    };
}
