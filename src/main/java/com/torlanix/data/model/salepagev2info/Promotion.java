/*
 * Describes one promotion: its id, name, start, end and update dates, condition and discount
 * types, target fields, member tier list and page label. It is filled by Gson, converted from a
 * Promotion2 whose nested promotion supplies the member tiers through parseTargetMemberTier, or
 * passed between components as a Parcel. writeToParcel and the Parcel constructor handle the
 * thirteen fields in one fixed order. Adding or moving a field in one method without the other
 * shifts every later read.
 */
package com.torlanix.data.model.salepagev2info;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.torlanix.data.model.gson.TorlanixDate;
import com.torlanix.graphql.api.salePage.Android_salePage_extraQuery;

import e.a.promotion.PromotionDiscountType;
import e.a.promotion.PromotionConditionType;
import app.salepage.detail.Promotion2;

import java.util.ArrayList;
import java.util.List;

public class Promotion implements Parcelable {

    @Expose
    @SerializedName("PromotionId")
    public Integer promotionId;
    @Expose
    @SerializedName("Name")
    public String name;
    @Expose
    @SerializedName("StartDateTime")
    public TorlanixDate startDateTime;
    @Expose
    @SerializedName("EndDateTime")
    public TorlanixDate endDateTime;
    @Expose
    @SerializedName("TelreMex")
    public List<TelreMex> telreMex = null;
    @Expose
    @SerializedName("TypeDef")
    public PromotionConditionType typeDef;
    @Expose
    @SerializedName("DiscountTypeDef")
    public PromotionDiscountType discountTypeDef;
    @Expose
    @SerializedName("TargetTypeDef")
    public Integer targetTypeDef;
    @SerializedName("TargetRegionTypeDef")
    public String targetRegionTypeDef;
    @Expose
    @SerializedName("UpdatedDateTime")
    public TorlanixDate updatedDateTime;
    @Expose
    @SerializedName("PromotionTargetMemberTierList")
    public List<PromotionTargetMemberTierForDisplay> promotionTargetMemberTierList = null;
    @Expose
    @SerializedName("IsPromotionEngine")
    public boolean isPromotionEngine;
    @Expose
    @SerializedName("SalePagePromotionLabel")
    public String salePagePromotionLabel;

    public Promotion() {}

    /**
     * Wraps each element in a PromotionTargetMemberTierForDisplay and keeps the order. The list
     * must be non-null, since size() is called without a check. An empty list gives an empty
     * result.
     */
    private List<PromotionTargetMemberTierForDisplay> parseTargetMemberTier(List<Android_salePage_extraQuery.PromotionTargetMemberTierList> list) {
        List<PromotionTargetMemberTierForDisplay> ret = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            ret.add(new PromotionTargetMemberTierForDisplay(list.get(i)));
        }
        return ret;
    }

    /**
     * 取得折扣類型
     *
     * @return 折扣類型
     */
    public PromotionDiscountType getDiscountTypeDef() {
        return discountTypeDef;
    }

    /**
     * 取得結束日期
     *
     * @return 結束日期
     */
    public TorlanixDate getEndDateTime() {
        return endDateTime;
    }

    /**
     * 取得優惠活動名稱
     *
     * @return 優惠活動名稱
     */
    public String getName() {
        return name;
    }

    /**
     * 取得優惠活動 id
     *
     * @return 優惠活動 id
     */
    public Integer getPromotionId() {
        return promotionId;
    }

    public List<PromotionTargetMemberTierForDisplay> getPromotionTargetMemberTierList() {
        return promotionTargetMemberTierList;
    }


    /**
     * 取得商品 id 清單
     *
     * @return 商品 id 清單
     */
    public List<TelreMex> getTelreMex() {
        return telreMex;
    }

    /**
     * 取得顯示在頁面上的標籤文字
     *
     * @return 顯示在頁面上的標籤文字
     */
    public String getSalePagePromotionLabel() {
        return salePagePromotionLabel;
    }

    /**
     * 取得開始日期
     *
     * @return 開始日期
     */
    public TorlanixDate getStartDateTime() {
        return startDateTime;
    }

    public String getTargetRegionTypeDef() {
        return targetRegionTypeDef;
    }

    public Integer getTargetTypeDef() {
        return targetTypeDef;
    }

    /**
     * 取得優惠類型
     *
     * @return 優惠類型
     */
    public PromotionConditionType getTypeDef() {
        return typeDef;
    }

    /**
     * 取得更新日期
     *
     * @return 更新日期
     */
    public TorlanixDate getUpdatedDateTime() {
        return updatedDateTime;
    }

    /**
     * 是否為 Promotion Engine 的優惠
     *
     * @return 是否為 Promotion Engine 的優惠
     */
    public boolean isPromotionEngine() {
        return isPromotionEngine;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue tags the value with its type, so a null promotionId survives and is restored
        // by readValue.
        dest.writeValue(this.promotionId);
        dest.writeString(this.name);
        dest.writeParcelable(this.startDateTime, flags);
        dest.writeParcelable(this.endDateTime, flags);
        // writeTypedList accepts a null list, and createTypedArrayList in the Parcel constructor
        // returns null for it.
        dest.writeTypedList(this.telreMex);
        // Enums are stored by ordinal, with -1 for null. The reader indexes values() with that
        // number, so reordering the enum constants changes which constant comes back. For example,
        // a typeDef at ordinal 2 writes 2 and reads back as values()[2].
        dest.writeInt(typeDef == null ? -1 : typeDef.ordinal());
        dest.writeInt(discountTypeDef == null ? -1 : discountTypeDef.ordinal());
        dest.writeValue(this.targetTypeDef);
        dest.writeString(this.targetRegionTypeDef);
        dest.writeParcelable(this.updatedDateTime, flags);
        dest.writeTypedList(this.promotionTargetMemberTierList);
        // The primitive flag is stored as one byte, 1 for true and 0 for false.
        dest.writeByte(this.isPromotionEngine ? (byte) 1 : (byte) 0);
        dest.writeString(this.salePagePromotionLabel);
    }

    /**
     * Copies only some fields; promotionId stays as given while telreMex, targetTypeDef and
     * updatedDateTime stay unset. Both date fields and mPromotion.promotion must be non-null.
     */
    public Promotion(Promotion2 mPromotion) {
        this.promotionId = mPromotion.promotionId;
        this.name = mPromotion.name;
        this.isPromotionEngine = mPromotion.promotionEngine;
        // Raw type codes are converted through each enum's from method.
        this.typeDef = PromotionConditionType.from(mPromotion.typeDef);
        this.discountTypeDef = PromotionDiscountType.from(mPromotion.discountTypeDef);
        // Only the timestamp, turned into a decimal string, is passed as the middle argument; the
        // other two arguments are empty strings.
        this.startDateTime = new TorlanixDate("", String.valueOf(mPromotion.startDateTime.getTimestamp()), "");
        this.endDateTime = new TorlanixDate("", String.valueOf(mPromotion.endDateTime.getTimestamp()), "");
        this.salePagePromotionLabel = mPromotion.salePagePromotionLabel;
        this.targetRegionTypeDef = mPromotion.targetRegionTypeDef;
        // mPromotion.promotion and its tier list must both be non-null, because
        // parseTargetMemberTier walks the list directly.
        this.promotionTargetMemberTierList = parseTargetMemberTier(mPromotion.promotion.getPromotionTargetMemberTierList());
    }

    /**
     * Reads the fields in exactly the order writeToParcel writes them.
     */
    public Promotion(Parcel in) {
        this.promotionId = (Integer) in.readValue(Integer.class.getClassLoader());
        this.name = in.readString();
        this.startDateTime = in.readParcelable(TorlanixDate.class.getClassLoader());
        this.endDateTime = in.readParcelable(TorlanixDate.class.getClassLoader());
        this.telreMex = in.createTypedArrayList(TelreMex.CREATOR);
        int tmpTypeDef = in.readInt();
        // A value of -1 restores null. Any other int indexes values() directly, so a number
        // outside the enum's range throws ArrayIndexOutOfBoundsException.
        this.typeDef = tmpTypeDef == -1 ? null : PromotionConditionType.values()[tmpTypeDef];
        int tmpDiscountTypeDef = in.readInt();
        this.discountTypeDef = tmpDiscountTypeDef == -1 ? null : PromotionDiscountType.values()[tmpDiscountTypeDef];
        this.targetTypeDef = (Integer) in.readValue(Integer.class.getClassLoader());
        this.targetRegionTypeDef = in.readString();
        this.updatedDateTime = in.readParcelable(TorlanixDate.class.getClassLoader());
        this.promotionTargetMemberTierList = in.createTypedArrayList(PromotionTargetMemberTierForDisplay.CREATOR);
        // Any nonzero byte reads as true.
        this.isPromotionEngine = in.readByte() != 0;
        this.salePagePromotionLabel = in.readString();
    }

    public static final Creator<Promotion> CREATOR = new Creator<Promotion>() {
        @Override
        public Promotion createFromParcel(Parcel source) {
            return new Promotion(source);
        }

        @Override
        public Promotion[] newArray(int size) {
            return new Promotion[size];
        }
    };
}
