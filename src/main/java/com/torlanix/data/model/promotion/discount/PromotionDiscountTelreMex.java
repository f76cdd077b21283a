/*
 * Carries one sale page image URL of a listed promotion. Gson reads it, and it moves between
 * Android components as a Parcelable that holds that single string.
 */
package com.torlanix.data.model.promotion.discount;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * A sale page of a listed promotion, as the server sends it (Gson); parcelable.
 */
public class PromotionDiscountTelreMex implements Parcelable {
    @SerializedName("SalePageImageUrl")
    private String salePageImageUrl;

    /**
     * Used by Gson; the URL stays null until Gson or the setter fills it.
     */
    public PromotionDiscountTelreMex() {
    }

    /**
     * Reads back the one string that writeToParcel writes, so the two must change together.
     */
    protected PromotionDiscountTelreMex(Parcel in) {
        this.salePageImageUrl = in.readString();
    }

    public String getSalePageImageUrl() {
        return salePageImageUrl;
    }

    public void setSalePageImageUrl(String value) {
        this.salePageImageUrl = value;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.salePageImageUrl);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android looks up this field by name to rebuild instances from a Parcel.
     */
    public static final Parcelable.Creator<PromotionDiscountTelreMex> CREATOR = new Parcelable.Creator<PromotionDiscountTelreMex>() {
        @Override
        public PromotionDiscountTelreMex createFromParcel(Parcel source) {
            return new PromotionDiscountTelreMex(source);
        }

        @Override
        public PromotionDiscountTelreMex[] newArray(int size) {
            return new PromotionDiscountTelreMex[size];
        }
    };
}
