/*
 * Holds a sale page's real-time price range, per-SKU prices and status. An instance is filled by
 * Gson from JSON, copied from a detail response, or rebuilt from a Parcel. Prices are BigDecimal
 * and are parceled with writeValue and readValue, which tag each value with its type so a null
 * price survives the round trip. writeToParcel and the Parcel constructor share one field order.
 */
package com.torlanix.data.model.salepage;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import app.salepage.detail.SalePageRealTimeDataResponse;

import java.math.BigDecimal;
import java.util.List;

public class SalePageRealTimeData implements Parcelable {

    /**
     * @param Price                 售價
     */
    @Expose
    @SerializedName("Price")
    public BigDecimal price;

    @Expose
    @SerializedName("MinPrice")
    public BigDecimal minPrice;

    @Expose
    @SerializedName("MaxPrice")
    public BigDecimal maxPrice;

    @Expose
    @SerializedName("SuggestPrice")
    public BigDecimal suggestPrice;

    @Expose
    @SerializedName("MinSuggestPrice")
    public BigDecimal minSuggestPrice;

    @Expose
    @SerializedName("MaxSuggestPrice")
    public BigDecimal maxSuggestPrice;

    /**
     * The response constructor does not set this field, so it is null there unless assigned later.
     */
    @Expose
    @SerializedName("SKUPriceList")
    public List<SkuPrice> skuPriceList;

    /**
     * @param StatusDef             商品狀態
     */
    @Expose
    @SerializedName("StatusDef")
    public String statusDef;

    /**
     * A single shared instance with every field null. The fields are public and mutable, so any
     * change to it is seen by every holder of EMPTY.
     */
    public static final SalePageRealTimeData EMPTY = new SalePageRealTimeData();

    public BigDecimal getMaxPrice() {
        return maxPrice;
    }

    public BigDecimal getMaxSuggestPrice() {
        return maxSuggestPrice;
    }

    public BigDecimal getMinPrice() {
        return minPrice;
    }

    public BigDecimal getMinSuggestPrice() {
        return minSuggestPrice;
    }

    public BigDecimal getPrice() {
        return price;
    }

    public List<SkuPrice> getSkuPriceList() {
        return skuPriceList;
    }

    public String getStatusDef() {
        return statusDef;
    }

    public BigDecimal getSuggestPrice() {
        return suggestPrice;
    }

    public void setMaxPrice(BigDecimal maxPrice) {
        this.maxPrice = maxPrice;
    }

    public void setMaxSuggestPrice(BigDecimal maxSuggestPrice) {
        this.maxSuggestPrice = maxSuggestPrice;
    }

    public void setMinPrice(BigDecimal minPrice) {
        this.minPrice = minPrice;
    }

    public void setMinSuggestPrice(BigDecimal minSuggestPrice) {
        this.minSuggestPrice = minSuggestPrice;
    }

    public void setPrice(BigDecimal price) {
        this.price = price;
    }

    public void setSkuPriceList(List<SkuPrice> skuPriceList) {
        this.skuPriceList = skuPriceList;
    }

    public void setStatusDef(String statusDef) {
        this.statusDef = statusDef;
    }

    public void setSuggestPrice(BigDecimal suggestPrice) {
        this.suggestPrice = suggestPrice;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue stores each BigDecimal as a Serializable behind a type tag, so any price may
        // be null. The prices must be read back with readValue in this same order.
        dest.writeValue(this.price);
        dest.writeValue(this.minPrice);
        dest.writeValue(this.maxPrice);
        dest.writeValue(this.suggestPrice);
        dest.writeValue(this.minSuggestPrice);
        dest.writeValue(this.maxSuggestPrice);
        // A null list is written as size -1, and createTypedArrayList reads it back as null.
        dest.writeTypedList(this.skuPriceList);
        dest.writeString(this.statusDef);
    }

    /**
     * Requires non-null data, since the first line dereferences it. Copies six of the eight
     * fields; suggestPrice and skuPriceList stay null.
     */
    public SalePageRealTimeData(final SalePageRealTimeDataResponse data) {
        price = data.price;
        minPrice = data.minPrice;
        maxPrice = data.maxPrice;
        minSuggestPrice = data.minSuggestPrice;
        maxSuggestPrice = data.maxSuggestPrice;
        statusDef = data.statusDef;
    }

    public SalePageRealTimeData(Parcel in) {
        // The cast holds because readValue returns the object writeValue stored, which here is a
        // BigDecimal or null.
        this.price = (BigDecimal) in.readValue(BigDecimal.class.getClassLoader());
        this.minPrice = (BigDecimal) in.readValue(BigDecimal.class.getClassLoader());
        this.maxPrice = (BigDecimal) in.readValue(BigDecimal.class.getClassLoader());
        this.suggestPrice = (BigDecimal) in.readValue(BigDecimal.class.getClassLoader());
        this.minSuggestPrice = (BigDecimal) in.readValue(BigDecimal.class.getClassLoader());
        this.maxSuggestPrice = (BigDecimal) in.readValue(BigDecimal.class.getClassLoader());
        this.skuPriceList = in.createTypedArrayList(SkuPrice.CREATOR);
        this.statusDef = in.readString();
    }

    public static final Parcelable.Creator<SalePageRealTimeData> CREATOR = new Parcelable.Creator<SalePageRealTimeData>() {
        @Override
        public SalePageRealTimeData createFromParcel(Parcel source) {
            return new SalePageRealTimeData(source);
        }

        @Override
        public SalePageRealTimeData[] newArray(int size) {
            return new SalePageRealTimeData[size];
        }
    };

    /**
     * Leaves all fields null. EMPTY is built this way, as are instances that callers fill through
     * the setters.
     */
    public SalePageRealTimeData() {
    }
}
