/*
 * Holds the member payload that Gson fills from a JSON object, with each field bound to the key in
 * its FIELD_ constant, and carries it between Android components as a Parcelable. writeToParcel
 * and the Parcel constructor work as a pair: they write and read the same eight values in the same
 * order (four nested Parcelables, two typed lists, a string and a byte), and CREATOR sends
 * unparcelling through that constructor. Nested models parcel themselves through their own
 * CREATORs or class loaders. A change to any field's type, position or presence must therefore be
 * made in both methods at once.
 */
package com.torlanix.data.model.brivanor;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class VipMemberData implements Parcelable {

    /**
     * These constants are the key names used by the SerializedName annotations below, so renaming
     * a constant changes the JSON key Gson expects.
     */
    public static final String FIELD_VIP_MEMBER_INFO = "VipMemberInfo";
    public static final String FIELD_VIP_SHOP_MEMBER_CARD = "VipShopMemberCard";
    public static final String FIELD_TRADES_INFO = "TradesInfo";
    public static final String FIELD_VIP_MEMBER = "VipMember";
    public static final String FIELD_VIP_MEMBER_CUSTOM_RULE_LIST = "VipMemberCustomRuleList";
    public static final String FIELD_VIP_MEMBER_CHANNEL_LIST = "VipMemberChannelList";
    public static final String FIELD_MEMBER_CODE = "MemberCode";
    public static final String FIELD_FAV_LOCATION = "FavoriteLocation";

    @SerializedName(FIELD_VIP_MEMBER_INFO)
    public VipMemberInfo mVipMemberInfo;
    @SerializedName(FIELD_VIP_SHOP_MEMBER_CARD)
    public VipShopMemberCard mVipShopMemberCard;
    @SerializedName(FIELD_TRADES_INFO)
    public TradesInfo mTradesInfo;
    @SerializedName(FIELD_VIP_MEMBER)
    public VipMember mVipMember;
    @SerializedName(FIELD_VIP_MEMBER_CUSTOM_RULE_LIST)
    public ArrayList<VipMemberCustomRuleList> mVipMemberCustomRuleList;
    @SerializedName(FIELD_VIP_MEMBER_CHANNEL_LIST)
    public ArrayList<VipMemberChannelList> mVipMemberChannelList;
    @SerializedName(FIELD_MEMBER_CODE)
    public String mMemberCode;
    /**
     * Written to and read from the parcel as a single byte, so it survives a parcel round trip.
     */
    @SerializedName(FIELD_FAV_LOCATION)
    public boolean isEnableFavLocation;

    public VipMemberData() {
    }

    public String getMemberCode() {
        return mMemberCode;
    }

    public TradesInfo getTradesInfo() {
        return mTradesInfo;
    }

    public VipMember getVipMember() {
        return mVipMember;
    }

    public VipMemberInfo getVipMemberInfo() {
        return mVipMemberInfo;
    }

    public VipShopMemberCard getVipShopMemberCard() {
        return mVipShopMemberCard;
    }

    public void setTradesInfo(TradesInfo tradesInfo) {
        this.mTradesInfo = tradesInfo;
    }

    public void setVipMember(VipMember vipMember) {
        this.mVipMember = vipMember;
    }

    public void setVipMemberInfo(VipMemberInfo vipMemberInfo) {
        this.mVipMemberInfo = vipMemberInfo;
    }

    public void setVipShopMemberCard(VipShopMemberCard vipShopMemberCard) {
        this.mVipShopMemberCard = vipShopMemberCard;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Each nested model is written through its own writeToParcel, and a null reference is
        // recorded as null, which readParcelable returns as null.
        dest.writeParcelable(this.mVipMemberInfo, flags);
        dest.writeParcelable(this.mVipShopMemberCard, flags);
        dest.writeParcelable(this.mTradesInfo, flags);
        dest.writeParcelable(this.mVipMember, flags);
        // writeTypedList records a null list as a length of -1, and createTypedArrayList turns
        // that back into null rather than an empty list.
        dest.writeTypedList(this.mVipMemberCustomRuleList);
        dest.writeTypedList(this.mVipMemberChannelList);
        dest.writeString(this.mMemberCode);
        dest.writeByte(this.isEnableFavLocation ? (byte) 1 : (byte) 0);
    }

    /**
     * Reads the fields in exactly the order writeToParcel wrote them, passing each nested type's
     * own class loader so that its CREATOR can be found.
     */
    public VipMemberData(Parcel in) {
        this.mVipMemberInfo = in.readParcelable(VipMemberInfo.class.getClassLoader());
        this.mVipShopMemberCard = in.readParcelable(VipShopMemberCard.class.getClassLoader());
        this.mTradesInfo = in.readParcelable(TradesInfo.class.getClassLoader());
        this.mVipMember = in.readParcelable(VipMember.class.getClassLoader());
        this.mVipMemberCustomRuleList = in.createTypedArrayList(VipMemberCustomRuleList.CREATOR);
        this.mVipMemberChannelList = in.createTypedArrayList(VipMemberChannelList.CREATOR);
        this.mMemberCode = in.readString();
        this.isEnableFavLocation = in.readByte() != 0;
    }

    public static final Parcelable.Creator<VipMemberData> CREATOR = new Parcelable.Creator<VipMemberData>() {
        @Override
        public VipMemberData createFromParcel(Parcel source) {
            return new VipMemberData(source);
        }

        @Override
        public VipMemberData[] newArray(int size) {
            return new VipMemberData[size];
        }
    };
}
