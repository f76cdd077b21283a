/*
 * Models one item of a layout template: titles, a sale page id, a link, two prices, a picture
 * path, a target, display and ordering values, and picture dimensions. Gson fills it from keyed
 * JSON through the no-arg constructor. A second constructor converts a LayoutTemplateItem,
 * replacing missing numbers with zero and turning the nested picture path and target info into
 * LayoutPicturePath and LayoutTargetInfo. For transfer through a Parcel, writeToParcel and the
 * private Parcel constructor walk the fields in one shared order and embed the two nested objects
 * inline.
 */
package com.torlanix.data.model.layout;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

import app.layout.model.LayoutTemplateItem;

import java.math.BigDecimal;

@SuppressWarnings("unused")
public final class LayoutTemplateData implements Parcelable {

    @SerializedName("Title")
    public String mTitle;

    @SerializedName("SlaveTitle")
    public String mSlaveTitle;

    @SerializedName("SalePageId")
    public String mSalePageId;

    @SerializedName("Link")
    public String mLink;

    /**
     * Both prices start at BigDecimal.ZERO, so an instance built by the no-arg constructor and
     * never assigned reports zero rather than null.
     */
    @SerializedName("Price")
    public BigDecimal mPrice = BigDecimal.ZERO;

    @SerializedName("SuggestPrice")
    public BigDecimal mSuggestPrice = BigDecimal.ZERO;

    @SerializedName("PicturePath")
    public LayoutPicturePath mPicturePath;

    @SerializedName("TargetInfo")
    public LayoutTargetInfo mTargetInfo;

    @SerializedName("DisplayDef")
    public String mDisplayDef;

    /**
     * Order and the picture sizes are primitives, so an absent value is 0, never null.
     */
    @SerializedName("Order")
    public int mOrder;

    @SerializedName("Act")
    public String mAct;

    @SerializedName("Color")
    public String mColor;

    @SerializedName("PicHeight")
    public int mPicHeight;

    @SerializedName("PicWidth")
    public int mPicWidth;

    public LayoutTemplateData() {
    }

    public LayoutTemplateData(@NonNull LayoutTemplateItem templateData) {
        this.mTitle = templateData.title;
        this.mSlaveTitle = templateData.slaveTitle;
        this.mSalePageId = templateData.salePageId;
        this.mLink = templateData.link;
        // Null prices become BigDecimal.ZERO, so getPrice and getSuggestPrice return a number for
        // instances built this way.
        this.mPrice = templateData.price != null ? templateData.price : BigDecimal.ZERO;
        this.mSuggestPrice = (templateData.suggestPrice == null) ? BigDecimal.ZERO : templateData.suggestPrice;
        // Nested objects are converted only when present; a null source leaves the field null
        // rather than creating an empty wrapper.
        this.mPicturePath = templateData.picturePath == null ? null : new LayoutPicturePath(templateData.picturePath);
        this.mTargetInfo = templateData.targetInfo != null ? new LayoutTargetInfo(templateData.targetInfo) : null;
        this.mDisplayDef = templateData.displayDef;
        // The null checks come before unboxing, which would otherwise throw NullPointerException;
        // a missing order, height or width becomes 0.
        this.mOrder = templateData.order == null ? 0 : templateData.order;
        this.mAct = templateData.act;
        this.mColor = templateData.color;
        this.mPicHeight = templateData.picHeight == null ? 0 : templateData.picHeight;
        this.mPicWidth = templateData.picWidth == null ? 0 : templateData.picWidth;
    }

    public String getAct() {
        return this.mAct;
    }

    public String getColor() {
        return this.mColor;
    }

    public String getDisplayDef() {
        return this.mDisplayDef;
    }

    public String getLink() {
        return this.mLink;
    }

    public int getOrder() {
        return this.mOrder;
    }

    public int getPicHeight() {
        return this.mPicHeight;
    }

    public int getPicWidth() {
        return this.mPicWidth;
    }

    public LayoutPicturePath getPicturePath() {
        return this.mPicturePath;
    }

    public BigDecimal getPrice() {
        return this.mPrice;
    }

    public String getSalePageId() {
        return this.mSalePageId;
    }

    public String getSlaveTitle() {
        return this.mSlaveTitle;
    }

    public BigDecimal getSuggestPrice() {
        return this.mSuggestPrice;
    }

    public LayoutTargetInfo getTargetInfo() {
        return this.mTargetInfo;
    }

    public String getTitle() {
        return this.mTitle;
    }

    public void setLink(String link) {
        this.mLink = link;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.mTitle);
        dest.writeString(this.mSlaveTitle);
        dest.writeString(this.mSalePageId);
        dest.writeString(this.mLink);
        // writeValue tags each price with its type before the value, so readValue can return it as
        // it was, null included.
        dest.writeValue(this.mPrice);
        dest.writeValue(this.mSuggestPrice);
        // Both nested objects are written inline after a presence byte and are read back by their
        // CREATORs at the same position. A null field is written as the presence byte alone.
        dest.writeByte(this.mPicturePath != null ? (byte) 1 : (byte) 0);
        if (this.mPicturePath != null) this.mPicturePath.writeToParcel(dest, flags);
        dest.writeByte(this.mTargetInfo != null ? (byte) 1 : (byte) 0);
        if (this.mTargetInfo != null) this.mTargetInfo.writeToParcel(dest, flags);
        dest.writeString(this.mDisplayDef);
        // Ints are written directly with no presence marker, matching their primitive type.
        dest.writeInt(this.mOrder);
        dest.writeString(this.mAct);
        dest.writeString(this.mColor);
        dest.writeInt(this.mPicHeight);
        dest.writeInt(this.mPicWidth);
    }

    /**
     * Mirrors writeToParcel step for step. For example, with no picture path and a target info
     * present, the stream after the two prices holds a 0 byte, then a 1 byte followed by the
     * target's five strings, then the display definition; this constructor consumes exactly that.
     */
    private LayoutTemplateData(Parcel source) {
        this.mTitle = source.readString();
        this.mSlaveTitle = source.readString();
        this.mSalePageId = source.readString();
        this.mLink = source.readString();
        // Each readValue result is cast to BigDecimal; a null price written by writeValue comes
        // back as null, not as ZERO.
        this.mPrice = (BigDecimal) source.readValue(BigDecimal.class.getClassLoader());
        this.mSuggestPrice = (BigDecimal) source.readValue(BigDecimal.class.getClassLoader());
        this.mPicturePath = source.readByte() != 0 ? LayoutPicturePath.CREATOR.createFromParcel(source) : null;
        this.mTargetInfo = source.readByte() != 0 ? LayoutTargetInfo.CREATOR.createFromParcel(source) : null;
        this.mDisplayDef = source.readString();
        this.mOrder = source.readInt();
        this.mAct = source.readString();
        this.mColor = source.readString();
        this.mPicHeight = source.readInt();
        this.mPicWidth = source.readInt();
    }

    public static final Creator<LayoutTemplateData> CREATOR = new Creator<LayoutTemplateData>() {

        @Override
        public LayoutTemplateData createFromParcel(Parcel source) {
            return new LayoutTemplateData(source);
        }

        @Override
        public LayoutTemplateData[] newArray(int size) {
            return new LayoutTemplateData[size];
        }
    };
}
