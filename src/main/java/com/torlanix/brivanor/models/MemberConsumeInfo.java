package com.torlanix.brivanor.models;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One row of the member's purchase records: its title and amount, an optional subtitle, the sales
 * channel it belongs to (a SalesChannel name), and whether it is a location VIP's figure (its store row opens
 * the list by channel). Parcelable, so the record lists travel to their screens in a Bundle.
 */
public class MemberConsumeInfo implements Parcelable {
    public String title;
    public String value;
    public String subTitle;
    public String type;
    public boolean locationVip;

    public MemberConsumeInfo() {
    }

    protected MemberConsumeInfo(Parcel in) {
        title = in.readString();
        value = in.readString();
        subTitle = in.readString();
        type = in.readString();
        locationVip = in.readByte() != 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(title);
        dest.writeString(value);
        dest.writeString(subTitle);
        dest.writeString(type);
        dest.writeByte((byte) (locationVip ? 1 : 0));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<MemberConsumeInfo> CREATOR = new Creator<MemberConsumeInfo>() {
        @Override
        public MemberConsumeInfo createFromParcel(Parcel in) {
            return new MemberConsumeInfo(in);
        }

        @Override
        public MemberConsumeInfo[] newArray(int size) {
            return new MemberConsumeInfo[size];
        }
    };
}
