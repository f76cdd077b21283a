/*
 * Copies a detail response's more-info block into a Parcelable with four fields, which are written
 * and read back in the same order.
 */
package com.torlanix.data.model.salepage;

import android.os.Parcel;
import android.os.Parcelable;

import app.salepage.detail.MoreInfo;

public final class SalePageMoreInfo implements Parcelable {
    public String SalePage_Id;

    public int SaleProduct_Id;

    public String SaleProduct_Title;

    public String SaleProductDesc_Content;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.SalePage_Id);
        dest.writeInt(this.SaleProduct_Id);
        dest.writeString(this.SaleProduct_Title);
        dest.writeString(this.SaleProductDesc_Content);
    }

    /**
     * If reading from data throws, for example on a null data, the catch resets all four fields to
     * empty strings and 0. Any fields assigned before the failure are discarded as well.
     */
    public SalePageMoreInfo(final MoreInfo data) {
        try {
            this.SalePage_Id = data.salePageId;
            this.SaleProduct_Id = data.saleProductId;
            this.SaleProduct_Title = data.saleProductTitle;
            this.SaleProductDesc_Content = data.saleProductDescContent;
        } catch (Exception e) {
            this.SalePage_Id = "";
            this.SaleProduct_Id = 0;
            this.SaleProduct_Title = "";
            this.SaleProductDesc_Content = "";
        }
    }

    /**
     * Private, so instances are built from a Parcel only through CREATOR. It reads the fields in
     * the order writeToParcel writes them.
     */
    private SalePageMoreInfo(Parcel in) {
        this.SalePage_Id = in.readString();
        this.SaleProduct_Id = in.readInt();
        this.SaleProduct_Title = in.readString();
        this.SaleProductDesc_Content = in.readString();
    }

    public static final Parcelable.Creator<SalePageMoreInfo> CREATOR = new Parcelable.Creator<SalePageMoreInfo>() {
        @Override
        public SalePageMoreInfo createFromParcel(Parcel source) {
            return new SalePageMoreInfo(source);
        }

        @Override
        public SalePageMoreInfo[] newArray(int size) {
            return new SalePageMoreInfo[size];
        }
    };
}
