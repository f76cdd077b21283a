/*
 * Describes a sale page in short form, mostly as Gson reads it from JSON. The object can be
 * parceled to pass it between Android components or to nest it inside SalePageHotList.
 * writeToParcel and the Parcel constructor walk all twenty fields in one fixed order: booleans as
 * single bytes, prices as tagged values, and the picture array and tag list as length-prefixed
 * collections.
 */
package com.torlanix.data.model.salepage;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.math.BigDecimal;
import java.util.ArrayList;

/**
 * Gson fills SalePageId from either the SalePageId key or the Id key, through the alternate name
 * on that field.
 */
public class SalePageShort implements Parcelable {

    /**
     * @param ShopId                商店編號
     */
    @SerializedName("ShopId")
    public int ShopId;

    /**
     * @param Id                    銷售超連結(商品編號)
     */
    @SerializedName(value = "SalePageId", alternate = "Id")
    public int SalePageId;

    /**
     * @param Title                 商品標題
     */
    @SerializedName("Title")
    public String Title;

    /**
     * @param SubTitle              商品副標
     */
    @SerializedName("SubTitle")
    public String SubTitle;

    /**
     * @param Price                 售價
     */
    @SerializedName("Price")
    public BigDecimal Price = BigDecimal.ZERO;

    /**
     * @param IsFav                 目前使用者是否為我的最愛
     */
    @SerializedName("IsFav")
    public boolean IsFav;

    /**
     * @param SellingStartDateTime  銷售開始時間
     */
    @SerializedName("SellingStartDateTime")
    public String SellingStartDateTime;

    /**
     * @param IsDynamicPic          目前是否使用動態圖片
     */
    @SerializedName("IsDynamicPic")
    public boolean IsDynamicPic;

    /**
     * @param Sort                  最愛排序用
     */
    @SerializedName("Sort")
    public int Sort;

    /**
     * @param PV                    目前商品瀏覽數
     */
    @SerializedName("PV")
    public int PV;

    /**
     * @param DynamicPicUrl         目前商品動態圖片連結
     */
    @SerializedName("DynamicPicUrl")
    public String DynamicPicUrl;

    /**
     * @param PicUrl                商品大圖連結
     */
    @SerializedName("PicUrl")
    public String PicUrl;

    /**
     * Picture URLs. A null array stays null through the Parcel, because writeStringArray and
     * createStringArray both handle null.
     */
    @SerializedName("PicList")
    public String[] PicList;

    /**
     * @param SuggestPrice          參考售價
     */
    @SerializedName("SuggestPrice")
    public BigDecimal SuggestPrice = Price;

    /**
     * @param ImageCount          image list數量
     */
    @SerializedName("ImageCount")
    public int ImageCount;

    /**
     * @param IsFreeFee          是否免運費
     */
    @SerializedName("IsFreeFee")
    public boolean IsFreeFee;

    /**
     * @param IsSoldOut          是否銷售結束
     */
    @SerializedName("IsSoldOut")
    public boolean IsSoldOut;

    /**
     * @param IsHasStoreDelivery true: app端直接顯示『門市自取』<br> false: 暫不顯示
     */
    @SerializedName("IsHasStoreDelivery")
    public boolean IsHasStoreDelivery;

    /**
     * @param IsInstallment 分期0利息
     */
    @SerializedName("IsInstallment")
    public boolean IsInstallment;

    /**
     * @param Tags 商品Tags
     */
    @SerializedName("Tags")
    public ArrayList<SalePageTag> Tags;

    @Override
    public int describeContents() {
        // Returns 0 because no field holds a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Each write here must match the read at the same position in the Parcel constructor.
        // SalePageHotList also relies on this layout for its items.
        dest.writeInt(this.ShopId);
        dest.writeInt(this.SalePageId);
        dest.writeString(this.Title);
        dest.writeString(this.SubTitle);
        // writeValue tags the BigDecimal, so a null Price is kept and read back as null instead of
        // ZERO.
        dest.writeValue(this.Price);
        // Each boolean is one byte, 1 or 0, and is read back as readByte() != 0.
        dest.writeByte(this.IsFav ? (byte) 1 : (byte) 0);
        dest.writeString(this.SellingStartDateTime);
        dest.writeByte(this.IsDynamicPic ? (byte) 1 : (byte) 0);
        dest.writeInt(this.Sort);
        dest.writeInt(this.PV);
        dest.writeString(this.DynamicPicUrl);
        dest.writeString(this.PicUrl);
        dest.writeStringArray(this.PicList);
        dest.writeValue(this.SuggestPrice);
        dest.writeInt(this.ImageCount);
        dest.writeByte(this.IsFreeFee ? (byte) 1 : (byte) 0);
        dest.writeByte(this.IsSoldOut ? (byte) 1 : (byte) 0);
        dest.writeByte(this.IsHasStoreDelivery ? (byte) 1 : (byte) 0);
        dest.writeByte(this.IsInstallment ? (byte) 1 : (byte) 0);
        // The tag list goes last; a null list is written as size -1.
        dest.writeTypedList(this.Tags);
    }

    /**
     * Field initializers run here. Price starts as BigDecimal.ZERO, and SuggestPrice, initialized
     * from Price after it, starts as that same ZERO. Every other reference starts null.
     */
    public SalePageShort() {
    }


    public SalePageShort(Parcel in) {
        this.ShopId = in.readInt();
        this.SalePageId = in.readInt();
        this.Title = in.readString();
        this.SubTitle = in.readString();
        // Replaces the ZERO initializer with whatever was written, which can be null.
        this.Price = (BigDecimal) in.readValue(BigDecimal.class.getClassLoader());
        this.IsFav = in.readByte() != 0;
        this.SellingStartDateTime = in.readString();
        this.IsDynamicPic = in.readByte() != 0;
        this.Sort = in.readInt();
        this.PV = in.readInt();
        this.DynamicPicUrl = in.readString();
        this.PicUrl = in.readString();
        this.PicList = in.createStringArray();
        this.SuggestPrice = (BigDecimal) in.readValue(BigDecimal.class.getClassLoader());
        this.ImageCount = in.readInt();
        this.IsFreeFee = in.readByte() != 0;
        this.IsSoldOut = in.readByte() != 0;
        this.IsHasStoreDelivery = in.readByte() != 0;
        this.IsInstallment = in.readByte() != 0;
        // SalePageTag must expose a CREATOR for this call, and a written size of -1 gives a null
        // Tags.
        this.Tags = in.createTypedArrayList(SalePageTag.CREATOR);
    }

    /**
     * Parcelable requires this public static CREATOR. SalePageHotList calls createFromParcel on it
     * directly for each non-null item.
     */
    public static final Parcelable.Creator<SalePageShort> CREATOR = new Parcelable.Creator<SalePageShort>() {
        @Override
        public SalePageShort createFromParcel(Parcel source) {
            return new SalePageShort(source);
        }

        @Override
        public SalePageShort[] newArray(int size) {
            return new SalePageShort[size];
        }
    };
}
