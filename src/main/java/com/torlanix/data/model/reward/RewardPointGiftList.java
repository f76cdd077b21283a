package com.torlanix.data.model.reward;

import com.google.gson.annotations.SerializedName;

/**
 * RewardPointGiftList as the server sends it (Gson).
 */
public class RewardPointGiftList implements android.os.Parcelable {
    @SerializedName("BarCode")
    private String barCode;

    @SerializedName("BarCodeTypeDef")
    private String barCodeTypeDef;

    @SerializedName("Id")
    private int id;

    @SerializedName("ImageUrl")
    private String imageUrl;

    @SerializedName("Name")
    private String name;

    @SerializedName("Point")
    private int point;

    public String getBarCode() {
        return barCode;
    }

    public String getBarCodeTypeDef() {
        return barCodeTypeDef;
    }

    public int getId() {
        return id;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getName() {
        return name;
    }

    public int getPoint() {
        return point;
    }


    public RewardPointGiftList() {
    }

    protected RewardPointGiftList(android.os.Parcel in) {
        barCode = in.readString();
        barCodeTypeDef = in.readString();
        id = in.readInt();
        imageUrl = in.readString();
        name = in.readString();
        point = in.readInt();
    }

    @Override
    public void writeToParcel(android.os.Parcel dest, int flags) {
        dest.writeString(barCode);
        dest.writeString(barCodeTypeDef);
        dest.writeInt(id);
        dest.writeString(imageUrl);
        dest.writeString(name);
        dest.writeInt(point);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<RewardPointGiftList> CREATOR = new Creator<RewardPointGiftList>() {
        @Override
        public RewardPointGiftList createFromParcel(android.os.Parcel in) {
            return new RewardPointGiftList(in);
        }

        @Override
        public RewardPointGiftList[] newArray(int size) {
            return new RewardPointGiftList[size];
        }
    };
}
