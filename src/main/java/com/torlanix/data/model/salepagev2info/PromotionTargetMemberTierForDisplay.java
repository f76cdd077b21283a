/*
 * Describes one member tier that a promotion targets. It is built in one of three ways: by Gson
 * from JSON, from a GraphQL query result through the tier constructor, or back from a Parcel. The
 * tier constructor turns the query's nullable values into primitives, so the id and the flag are
 * never null; only the card name can be null. writeToParcel and the Parcel constructor handle the
 * three fields in one fixed order.
 */
package com.torlanix.data.model.salepagev2info;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.torlanix.graphql.api.salePage.Android_salePage_extraQuery;

/**
 * A member tier that a sale page's promotion is for, as shown on the page; parcelable.
 */
public class PromotionTargetMemberTierForDisplay implements Parcelable {
    @SerializedName("PromotionTargetMemberTierId")
    private int promotionTargetMemberTierId;

    @SerializedName("CrmShopMemberCardName")
    private String crmShopMemberCardName;

    @SerializedName("IsPromotionEngine")
    private boolean isPromotionEngine;

    public PromotionTargetMemberTierForDisplay() {
    }

    /**
     * Null values of the query's tier become 0 and false.
     */
    public PromotionTargetMemberTierForDisplay(Android_salePage_extraQuery.PromotionTargetMemberTierList tier) {
        // The tier must not be null, because this first call on it would throw
        // NullPointerException.
        Integer id = tier.getPromotionTargetMemberTierId();
        this.promotionTargetMemberTierId = id != null ? id : 0;
        this.crmShopMemberCardName = tier.getCrmShopMemberCardName();
        // Boolean.TRUE.equals is true only for a non-null TRUE, so both null and FALSE store false
        // without any unboxing.
        this.isPromotionEngine = Boolean.TRUE.equals(tier.isPromotionEngine());
    }

    protected PromotionTargetMemberTierForDisplay(Parcel in) {
        this.promotionTargetMemberTierId = in.readInt();
        this.crmShopMemberCardName = in.readString();
        // The flag was written as a single byte, 1 or 0, so any nonzero byte reads back as true.
        this.isPromotionEngine = in.readByte() != 0;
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

    public boolean isPromotionEngine() {
        return isPromotionEngine;
    }

    public void setPromotionEngine(boolean value) {
        this.isPromotionEngine = value;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.promotionTargetMemberTierId);
        dest.writeString(this.crmShopMemberCardName);
        // Writing the flag as a byte keeps the layout matching the readByte call in the Parcel
        // constructor.
        dest.writeByte(this.isPromotionEngine ? (byte) 1 : (byte) 0);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<PromotionTargetMemberTierForDisplay> CREATOR = new Parcelable.Creator<PromotionTargetMemberTierForDisplay>() {
        @Override
        public PromotionTargetMemberTierForDisplay createFromParcel(Parcel source) {
            return new PromotionTargetMemberTierForDisplay(source);
        }

        @Override
        public PromotionTargetMemberTierForDisplay[] newArray(int size) {
            return new PromotionTargetMemberTierForDisplay[size];
        }
    };
}
