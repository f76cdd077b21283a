/*
 * Represents one node of a category tree as Gson reads it: id, name, parent flag, item count, sort
 * value and child nodes of the same type. It is also Parcelable, and the Parcel form nests:
 * writeTypedList writes each child through this same writeToParcel, and the constructor rebuilds
 * the children through CREATOR. A whole subtree therefore travels in one parcel, and write and
 * read must keep the same field order.
 */
package com.torlanix.data.model.category;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * Category as the server sends it (Gson).
 */
public class Category implements ICategory, Parcelable {
    @SerializedName("CategoryId")
    private int categoryId;

    @SerializedName("ChildList")
    private java.util.List<Category> childList;

    @SerializedName("Name")
    private String name;

    @SerializedName("Parent")
    private boolean parent;

    public int getCategoryId() {
        return categoryId;
    }

    public java.util.List<Category> getChildList() {
        return childList;
    }

    public String getName() {
        return name;
    }

    public boolean isParent() {
        return parent;
    }

    public void setCategoryId(int value) {
        this.categoryId = value;
    }

    public void setChildList(java.util.List<Category> value) {
        this.childList = value;
    }

    @SerializedName("Count")
    private int count;

    public int getCount() {
        return count;
    }

    public void setCount(int value) {
        this.count = value;
    }

    public void setName(String value) {
        this.name = value;
    }

    public void setParent(boolean value) {
        this.parent = value;
    }

    @SerializedName("Sort")
    private int sort;

    public int getSort() {
        return sort;
    }

    public void setSort(int value) {
        this.sort = value;
    }

    public Category() {
    }

    protected Category(Parcel in) {
        this.categoryId = in.readInt();
        // Recurses into CREATOR for each child; a null child list written by writeTypedList comes
        // back as null, and an empty one comes back as an empty list.
        this.childList = in.createTypedArrayList(CREATOR);
        this.name = in.readString();
        // The parent flag travels as one byte, 1 for true and 0 for false; any non-zero byte reads
        // back as true.
        this.parent = in.readByte() != 0;
        this.count = in.readInt();
        this.sort = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.categoryId);
        dest.writeTypedList(this.childList);
        dest.writeString(this.name);
        dest.writeByte(this.parent ? (byte) 1 : (byte) 0);
        dest.writeInt(this.count);
        dest.writeInt(this.sort);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<Category> CREATOR = new Parcelable.Creator<Category>() {
        @Override
        public Category createFromParcel(Parcel source) {
            return new Category(source);
        }

        @Override
        public Category[] newArray(int size) {
            return new Category[size];
        }
    };
}
