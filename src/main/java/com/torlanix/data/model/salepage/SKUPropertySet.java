/*
 * Holds one buyable property combination of a sale page: its SKU ids, property set strings, price
 * and suggested price, its once, carton, selling and stock quantities, and whether it is shown.
 * Gson fills the public fields. As a Parcelable, it writes eleven values in a fixed order that the
 * Parcel constructor reads back one for one.
 */
package com.torlanix.data.model.salepage;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * One buyable SKU (property combination) of a sale page with its price and quantities, as the server sends it (Gson); parcelable.
 */
public class SKUPropertySet implements Parcelable {
    @SerializedName("GoodsSKUId")
    public int GoodsSKUId;

    @SerializedName("PropertySet")
    public String PropertySet;

    @SerializedName("SaleProductSKUId")
    public int SaleProductSKUId;

    @SerializedName("OnceQty")
    public int OnceQty;

    @SerializedName("PropertyNameSet")
    public String PropertyNameSet;

    @SerializedName("IsShow")
    public boolean IsShow;

    @SerializedName("Price")
    public java.math.BigDecimal Price;

    @SerializedName("SuggestPrice")
    public java.math.BigDecimal SuggestPrice;

    @SerializedName("CartonQty")
    public int CartonQty;

    @SerializedName("SellingQty")
    public int SellingQty;

    @SerializedName("StockQty")
    public int StockQty;

    public SKUPropertySet() {
    }

    /**
     * Reads the fields in the order writeToParcel writes them. With six ints among them, adding or
     * moving one on only one side shifts later values, often without an error.
     */
    protected SKUPropertySet(Parcel in) {
        this.GoodsSKUId = in.readInt();
        this.PropertySet = in.readString();
        this.SaleProductSKUId = in.readInt();
        this.OnceQty = in.readInt();
        this.PropertyNameSet = in.readString();
        // IsShow travels as a byte: writeToParcel writes 1 for true and 0 for false, and any
        // non-zero byte reads back as true.
        this.IsShow = in.readByte() != 0;
        // BigDecimal is Serializable, so the prices go through readSerializable and are cast back,
        // keeping their full decimal precision. A null price written by writeSerializable comes
        // back null.
        this.Price = (java.math.BigDecimal) in.readSerializable();
        this.SuggestPrice = (java.math.BigDecimal) in.readSerializable();
        this.CartonQty = in.readInt();
        this.SellingQty = in.readInt();
        this.StockQty = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.GoodsSKUId);
        dest.writeString(this.PropertySet);
        dest.writeInt(this.SaleProductSKUId);
        dest.writeInt(this.OnceQty);
        dest.writeString(this.PropertyNameSet);
        dest.writeByte(this.IsShow ? (byte) 1 : (byte) 0);
        dest.writeSerializable(this.Price);
        dest.writeSerializable(this.SuggestPrice);
        dest.writeInt(this.CartonQty);
        dest.writeInt(this.SellingQty);
        dest.writeInt(this.StockQty);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<SKUPropertySet> CREATOR = new Parcelable.Creator<SKUPropertySet>() {
        @Override
        public SKUPropertySet createFromParcel(Parcel source) {
            return new SKUPropertySet(source);
        }

        @Override
        public SKUPropertySet[] newArray(int size) {
            return new SKUPropertySet[size];
        }
    };
}
