/*
 * Carries extra sale page details: more-info content, an optional video, a list of secondary
 * properties, and an id and shop id. Instances come from Gson, from a SalePageSubInfo whose parts
 * are converted into this package's models, or from a Parcel. writeToParcel and the Parcel
 * constructor share one layout. First come presence bytes for id and shopId, then type-tagged
 * values for moreInfo and the video, then a presence byte and the property list.
 */
package com.torlanix.data.model.salepagev2info;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.torlanix.data.model.salepage.SalePageMoreInfo;
import com.torlanix.data.model.salepage.SalePageNotKeyProperty;

import app.salepage.detail.NotKeyProperty;
import app.salepage.detail.SalePageSubInfo;

import java.util.ArrayList;
import java.util.List;

public class SalePageAdditionalInfoData implements Parcelable {

    @Expose
    @SerializedName("Id")
    public Integer id;
    @Expose
    @SerializedName("ShopId")
    public Integer shopId;
    @Expose
    @SerializedName("MoreInfo")
    public SalePageMoreInfo moreInfo;
    @Expose
    @SerializedName("MoreInfoVideo")
    public MainImageVideo moreInfoVideo;
    @Expose
    @SerializedName("NotKeyPropertyList")
    public List<SalePageNotKeyProperty> notKeyPropertyList = null;

	public MainImageVideo getMainImageVideo() {
		return moreInfoVideo;
	}

	/**
	 * 取得商品詳細資訊
	 * @return 商品詳細資訊
	 */
	public SalePageMoreInfo getMoreInfo() {
		return moreInfo;
	}


	/**
	 * Converts each NotKeyProperty into a SalePageNotKeyProperty, copying the title and turning
	 * contentList into a String array. A null contentList stays null, and a null input gives an
	 * empty list. For example, a contentList of "a" and "b" becomes a two-element String array in
	 * the same order.
	 */
	private List<SalePageNotKeyProperty> parseNotKeyProperty(List<NotKeyProperty> list) {
        SalePageNotKeyProperty notKeyProperty;
        List<SalePageNotKeyProperty> ret = new ArrayList<>();
        if (list == null) {
            return ret;
        }
    	for(int i = 0; i < list.size(); i++) {
            notKeyProperty = new SalePageNotKeyProperty();
            notKeyProperty.Title = list.get(i).title;
            if (list.get(i).contentList != null) {
                notKeyProperty.ContentList = list.get(i).contentList.toArray(new String[0]);
            } else {
                notKeyProperty.ContentList = null;
            }
            ret.add(notKeyProperty);
        }
        return ret;
    }

	/**
	 * Returns a fresh copy, so callers can change the result without touching the stored list.
	 */
	public ArrayList<SalePageNotKeyProperty> getNotKeyPropertyList() {
		return new ArrayList<>(notKeyPropertyList);
	}

	@Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        if (this.id == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(this.id);
        }
        if (this.shopId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(this.shopId);
        }
        // writeValue records the type with each value, so readValue restores null and the concrete
        // class.
        dest.writeValue(this.moreInfo);
        dest.writeValue(this.moreInfoVideo);
        if (this.notKeyPropertyList == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeList(this.notKeyPropertyList);
        }
    }

	/**
	 * id and shopId are never set here and stay null. The try block stops at the first exception,
	 * keeping the fields assigned before it and leaving later ones null. moreInfoVideo is built
	 * only when the source has one.
	 */
	public SalePageAdditionalInfoData(SalePageSubInfo mSubInfoCmd) {
		try {
			this.moreInfo = new SalePageMoreInfo(mSubInfoCmd.moreInfo);
			if (mSubInfoCmd.moreInfoVideo != null) {
				this.moreInfoVideo = new MainImageVideo(mSubInfoCmd.moreInfoVideo);
			}
			this.notKeyPropertyList = parseNotKeyProperty(mSubInfoCmd.notKeyPropertyList);
		} catch (Exception ex) {}
	}

	public SalePageAdditionalInfoData(Parcel in) {
        this.id = in.readByte() == 0 ? null : in.readInt();
        this.shopId = in.readByte() == 0 ? null : in.readInt();
        this.moreInfo = (SalePageMoreInfo) in.readValue(SalePageMoreInfo.class.getClassLoader());
        this.moreInfoVideo = (MainImageVideo) in.readValue(MainImageVideo.class.getClassLoader());
        // A flag of 1 means a list follows, and it is read into a new ArrayList. Any other flag
        // leaves the list null, matching the presence byte written in writeToParcel.
        if (in.readByte() == 0x01) {
            notKeyPropertyList = new ArrayList();
            in.readList(this.notKeyPropertyList, SalePageNotKeyProperty.class.getClassLoader());
        } else {
            notKeyPropertyList = null;
        }
    }

    public static final Parcelable.Creator<SalePageAdditionalInfoData> CREATOR = new Parcelable.Creator<SalePageAdditionalInfoData>() {
        @Override
        public SalePageAdditionalInfoData createFromParcel(Parcel source) {
            return new SalePageAdditionalInfoData(source);
        }

        @Override
        public SalePageAdditionalInfoData[] newArray(int size) {
            return new SalePageAdditionalInfoData[size];
        }
    };
}
