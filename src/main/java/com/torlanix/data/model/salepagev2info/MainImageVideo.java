/*
 * Holds a video URL and two optional integer type codes. It is filled by Gson, copied from sale
 * page detail models, or passed through a Parcel. Each Integer is written as a presence byte: 0
 * alone for null, or 1 followed by the int. The Parcel constructor reads the same sequence back,
 * so the two methods must change together.
 */
package com.torlanix.data.model.salepagev2info;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import app.salepage.detail.MoreInfoVideo;

public class MainImageVideo implements Parcelable{
	@Expose
	@SerializedName("SalePageVideoType")
	public Integer salePageVideoType;
	@Expose
	@SerializedName("SalePageVideoPositionType")
	public Integer salePageVideoPositionType;
	@Expose
	@SerializedName("VideoUrl")
	public String videoUrl;

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		if (this.salePageVideoType == null) {
			dest.writeByte((byte) 0);
		} else {
			dest.writeByte((byte) 1);
			dest.writeInt(this.salePageVideoType);
		}
		if (this.salePageVideoPositionType == null) {
			dest.writeByte((byte) 0);
		} else {
			dest.writeByte((byte) 1);
			dest.writeInt(this.salePageVideoPositionType);
		}
		dest.writeString(this.videoUrl);
	}

	public Integer getSalePageVideoPositionType() {
		return salePageVideoPositionType;
	}

	public Integer getSalePageVideoType() {
		return salePageVideoType;
	}

	public String getVideoUrl() {
		return videoUrl;
	}

	/**
	 * Reads a presence byte before each integer and reads the int only when that byte is nonzero,
	 * mirroring writeToParcel.
	 */
	public MainImageVideo(Parcel in){
		salePageVideoType = in.readByte() == 0 ? null : in.readInt();
		salePageVideoPositionType = in.readByte() == 0 ? null : in.readInt();
		videoUrl = in.readString();
	}

	public static final Parcelable.Creator<MainImageVideo> CREATOR = new Parcelable.Creator<MainImageVideo>() {

		@Override
		public MainImageVideo createFromParcel(Parcel source) {
			return new MainImageVideo(source);
		}

		@Override
		public MainImageVideo[] newArray(int size) {
			return new MainImageVideo[size];
		}
	};

	/**
	 * Copies only the URL, so both type codes stay null. A null source gives an empty URL.
	 */
	public MainImageVideo(app.salepage.detail.MainImageVideo mainImageVideo) {
		if (mainImageVideo == null) {
			videoUrl = "";
			return;
		}
		videoUrl = mainImageVideo.videoUrl;
	}

	/**
	 * The source must be non-null, because its videoUrl is read without a check.
	 */
	public MainImageVideo(MoreInfoVideo moreInfoVideo) {
		this.salePageVideoType = null;
		this.salePageVideoPositionType = null;
		this.videoUrl = moreInfoVideo.videoUrl;
	}
}
