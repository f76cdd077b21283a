/*
 * Holds a free-shipping flag and its best tag text. Gson fills it from the JSON keys on its
 * fields, it can be built from an app.salepage.detail.FreeShippingTypeTag, or it can be rebuilt
 * from a Parcel. writeToParcel and the Parcel constructor must handle the same two values in the
 * same order: the flag byte first, then the string.
 */
package com.torlanix.data.model.salepagev2info;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class FreeShippingTypeTag implements Parcelable {

	@Expose
	@SerializedName("HasFreeShippingTypeTag")
	public Boolean hasFreeShippingTypeTag;
	@Expose
	@SerializedName("BestFreeShippingTypeTag")
	public String bestFreeShippingTypeTag;

	/**
	 * Reads the flag byte back as null for 2, false for 0 and true for any other value.
	 */
	public FreeShippingTypeTag(Parcel in) {
		byte tmpHasFreeShippingTypeTag = in.readByte();
		this.hasFreeShippingTypeTag = tmpHasFreeShippingTypeTag == 2 ? null : tmpHasFreeShippingTypeTag != 0;
		this.bestFreeShippingTypeTag = in.readString();
	}
	
	public String getBestFreeShippingTypeTag() {
		return bestFreeShippingTypeTag;
	}

	public Boolean getHasFreeShippingTypeTag() {
		return hasFreeShippingTypeTag;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel parcel, int flags) {
		// 2 marks a null value, 1 and 0 mark true and false
		int flag;
		if (this.hasFreeShippingTypeTag == null) {
			flag = 2;
		} else {
			flag = this.hasFreeShippingTypeTag ? 1 : 0;
		}
		parcel.writeByte((byte) flag);
		parcel.writeString(this.bestFreeShippingTypeTag);
	}

	public static final Creator<FreeShippingTypeTag> CREATOR = new Creator<FreeShippingTypeTag>() {
		public FreeShippingTypeTag createFromParcel(Parcel source) {
			return new FreeShippingTypeTag(source);
		}

		public FreeShippingTypeTag[] newArray(int size) {
			return new FreeShippingTypeTag[size];
		}
	};

	/**
	 * A null source yields false and an empty string instead of nulls. Otherwise both values are
	 * copied as they are, including a null flag.
	 */
	public FreeShippingTypeTag(app.salepage.detail.FreeShippingTypeTag salePageDetail) {
		if (salePageDetail == null) {
			hasFreeShippingTypeTag = false;
			bestFreeShippingTypeTag = "";
			return;
		}
		hasFreeShippingTypeTag = salePageDetail.hasFreeShippingTypeTag;
		bestFreeShippingTypeTag = salePageDetail.bestFreeShippingTypeTag;
	}
}
