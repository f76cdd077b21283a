/*
 * Holds one member tier that a promotion targets. Gson fills it from the server's JSON keys, and
 * it is carried between Android components as a Parcelable. writeToParcel writes the id and then
 * the card name, and the Parcel constructor reads them back in that same order, so the two must
 * change together. CREATOR is what Android calls to rebuild instances from a Parcel.
 */
package com.torlanix.data.model.promotion.v2;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * A member tier that a promotion is for, as the server sends it (Gson); parcelable.
 */
public class PromotionTargetMemberTierList implements Parcelable {
    @SerializedName("PromotionTargetMemberTierId")
    private int promotionTargetMemberTierId;

    @SerializedName("CrmShopMemberCardName")
    private String crmShopMemberCardName;

    public PromotionTargetMemberTierList() {
    }

    /**
     * Reads the fields in exactly the order writeToParcel wrote them: the int first, then the
     * string. Adding or moving a field on only one side would misread every later value.
     */
    protected PromotionTargetMemberTierList(Parcel in) {
        this.promotionTargetMemberTierId = in.readInt();
        this.crmShopMemberCardName = in.readString();
    }

    public int getPromotionTargetMemberTierId() {
        return promotionTargetMemberTierId;
    }

    public void setPromotionTargetMemberTierId(int value) {
        this.promotionTargetMemberTierId = value;
    }

    public String getCrmShopMemberCardName() {
        return crmShopMemberCardName;
    }

    public void setCrmShopMemberCardName(String value) {
        this.crmShopMemberCardName = value;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.promotionTargetMemberTierId);
        dest.writeString(this.crmShopMemberCardName);
    }

    @Override
    public int describeContents() {
        // No file descriptors or other special objects are written, so no content flags are
        // reported.
        return 0;
    }

    public static final Parcelable.Creator<PromotionTargetMemberTierList> CREATOR = new Parcelable.Creator<PromotionTargetMemberTierList>() {
        @Override
        public PromotionTargetMemberTierList createFromParcel(Parcel source) {
            return new PromotionTargetMemberTierList(source);
        }

        @Override
        public PromotionTargetMemberTierList[] newArray(int size) {
            return new PromotionTargetMemberTierList[size];
        }
    };
}
