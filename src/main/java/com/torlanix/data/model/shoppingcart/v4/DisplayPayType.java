/*
 * Carries one payment option as shown at checkout: its display name, statistics code, instalment
 * plan, limiting banks, promotion period and wording, and two promotion lists. Gson builds it from
 * JSON through the no-arg constructor, while Android rebuilds it from a Parcel through CREATOR and
 * the protected constructor, which must read fields in exactly the order writeToParcel writes
 * them.
 */
package com.torlanix.data.model.shoppingcart.v4;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.torlanix.data.model.gson.TorlanixDate;

/**
 * DisplayPayType as the server sends it (Gson); parcelable (the designated-payment promotions stay
 * out of the parcel).
 */
public class DisplayPayType implements Parcelable {
    @SerializedName("DisplayName")
    public String displayName;

    @SerializedName("StatisticsTypeDef")
    public String statisticsTypeDef;

    @SerializedName("InstallmentType")
    public InstallmentType installmentType;

    @SerializedName("LimitedBanks")
    public java.util.List<String> limitedBanks;

    @SerializedName("PayPromotionStartDateTime")
    public TorlanixDate payPromotionStartDateTime;

    @SerializedName("PayPromotionEndDateTime")
    public TorlanixDate payPromotionEndDateTime;

    @SerializedName("PayPromotionDisplayWording")
    public String payPromotionDisplayWording;

    @SerializedName("PayShippingPromotionList")
    public java.util.List<PayShippingPromotion> payShippingPromotionList;

    @SerializedName("DesignatePaymentPromotionList")
    public java.util.List<DesignatePaymentPromotion> designatePaymentPromotionList;

    /**
     * Used by Gson and by callers that set fields themselves; it leaves every field null.
     */
    public DisplayPayType() {
    }

    /**
     * Reads back what writeToParcel wrote, in the same order; designatePaymentPromotionList is
     * neither written nor read, so it is null on every copy rebuilt from a parcel.
     */
    protected DisplayPayType(Parcel in) {
        displayName = in.readString();
        statisticsTypeDef = in.readString();
        installmentType = in.readParcelable(InstallmentType.class.getClassLoader());
        limitedBanks = in.createStringArrayList();
        payPromotionStartDateTime = in.readParcelable(TorlanixDate.class.getClassLoader());
        payPromotionEndDateTime = in.readParcelable(TorlanixDate.class.getClassLoader());
        payPromotionDisplayWording = in.readString();
        // Uses PayShippingPromotion.CREATOR, so PayShippingPromotion must itself be Parcelable; a
        // list written as null comes back as null.
        payShippingPromotionList = in.createTypedArrayList(PayShippingPromotion.CREATOR);
    }

    public InstallmentType getInstallmentType() {
        return installmentType;
    }

    public java.util.List<String> getLimitedBanks() {
        return limitedBanks;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(displayName);
        dest.writeString(statisticsTypeDef);
        // writeParcelable records the nested object's class name, so readParcelable in the
        // constructor can find its CREATOR through the given class loader.
        dest.writeParcelable(installmentType, flags);
        dest.writeStringList(limitedBanks);
        dest.writeParcelable(payPromotionStartDateTime, flags);
        dest.writeParcelable(payPromotionEndDateTime, flags);
        dest.writeString(payPromotionDisplayWording);
        dest.writeTypedList(payShippingPromotionList);
    }

    @Override
    public int describeContents() {
        // 0 means the parcel holds no file descriptors.
        return 0;
    }

    public static final Parcelable.Creator<DisplayPayType> CREATOR = new Parcelable.Creator<DisplayPayType>() {
        @Override
        public DisplayPayType createFromParcel(Parcel source) {
            return new DisplayPayType(source);
        }

        @Override
        public DisplayPayType[] newArray(int size) {
            return new DisplayPayType[size];
        }
    };
}
