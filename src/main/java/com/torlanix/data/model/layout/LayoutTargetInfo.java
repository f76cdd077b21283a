/*
 * Describes where a layout item leads, as five strings for type, id, property, action and
 * position, which Gson reads from the TargetType, TargetId, TargetProperty, TargetAct and
 * TargetPosition keys. Instances come from Gson through the no-arg constructor, from a
 * LayoutTargetInfo2 through the copy constructor, or from a Parcel through CREATOR. setTargetType
 * is the sole setter.
 */
package com.torlanix.data.model.layout;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

import app.layout.model.LayoutTargetInfo2;

@SuppressWarnings("unused")
public final class LayoutTargetInfo implements Parcelable {

    @SerializedName("TargetType")
    public String mTargetType;

    @SerializedName("TargetId")
    public String mTargetId;

    @SerializedName("TargetProperty")
    public String mTargetProperty;

    @SerializedName("TargetAct")
    public String mTargetAct;

    @SerializedName("TargetPosition")
    public String mTargetPosition;

    public LayoutTargetInfo() {
    }

    /**
     * Copies the five values as they are, nulls included; LayoutTemplateData calls this only when
     * its source target info is non-null.
     */
    public LayoutTargetInfo(@NonNull LayoutTargetInfo2 targetInfo) {
        this.mTargetType = targetInfo.targetType;
        this.mTargetId = targetInfo.targetId;
        this.mTargetProperty = targetInfo.targetProperty;
        this.mTargetAct = targetInfo.targetAct;
        this.mTargetPosition = targetInfo.targetPosition;
    }

    public String getTargetAct() {
        return this.mTargetAct;
    }

    public String getTargetId() {
        return this.mTargetId;
    }

    public String getTargetPosition() {
        return this.mTargetPosition;
    }

    public String getTargetProperty() {
        return this.mTargetProperty;
    }

    public String getTargetType() {
        return this.mTargetType;
    }

    public void setTargetType(String targetType) {
        mTargetType = targetType;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order is the wire format: type, id, property, action, position. Both the Parcel
        // constructor and LayoutTemplateData's inline read depend on it.
        dest.writeString(this.mTargetType);
        dest.writeString(this.mTargetId);
        dest.writeString(this.mTargetProperty);
        dest.writeString(this.mTargetAct);
        dest.writeString(this.mTargetPosition);
    }

    /**
     * Reads the five strings in the writer's order; only CREATOR calls it.
     */
    private LayoutTargetInfo(Parcel source) {
        this.mTargetType = source.readString();
        this.mTargetId = source.readString();
        this.mTargetProperty = source.readString();
        this.mTargetAct = source.readString();
        this.mTargetPosition = source.readString();
    }

    public static final Creator<LayoutTargetInfo> CREATOR = new Creator<LayoutTargetInfo>() {

        @Override
        public LayoutTargetInfo createFromParcel(Parcel source) {
            return new LayoutTargetInfo(source);
        }

        @Override
        public LayoutTargetInfo[] newArray(int size) {
            return new LayoutTargetInfo[size];
        }
    };
}
