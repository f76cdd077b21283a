/*
 * Holds one instalment plan: the banks offering it, a display name and whether it carries
 * interest. Gson fills it from JSON, and Parcelable lets it travel inside an Android Bundle or
 * Intent. The Parcel constructor and writeToParcel must handle the same fields in the same order:
 * bank list, name, then the interest flag.
 */
package com.torlanix.data.model.installment;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * One instalment plan of a sale page and the banks that give it, as the server sends it (Gson); parcelable.
 */
public class InstallmentShopInstallmentList implements Parcelable {
    @SerializedName("BankList")
    private java.util.List<String> bankList;

    @SerializedName("DisplayName")
    private String displayName;

    @SerializedName("HasInterest")
    private boolean hasInterest;

    /**
     * Gson uses this no-argument constructor, and callers can also use it to build a plan with the
     * setters.
     */
    public InstallmentShopInstallmentList() {
    }

    /**
     * The reads follow the exact order writeToParcel writes. Swapping two of them would give wrong
     * values or a broken parcel.
     */
    protected InstallmentShopInstallmentList(Parcel in) {
        this.bankList = in.createStringArrayList();
        this.displayName = in.readString();
        // The flag travels as a single byte. 1 means true and 0 means false, and any nonzero byte
        // reads back as true.
        this.hasInterest = in.readByte() != 0;
    }

    public java.util.List<String> getBankList() {
        return bankList;
    }

    /**
     * The list is stored as given, not copied.
     */
    public void setBankList(java.util.List<String> value) {
        this.bankList = value;
    }

    public String getDisplayName() {
        return displayName;
    }

    public void setDisplayName(String value) {
        this.displayName = value;
    }

    public boolean isHasInterest() {
        return hasInterest;
    }

    public void setHasInterest(boolean value) {
        this.hasInterest = value;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A null list is written as a null marker, and createStringArrayList gives it back as
        // null.
        dest.writeStringList(this.bankList);
        dest.writeString(this.displayName);
        dest.writeByte(this.hasInterest ? (byte) 1 : (byte) 0);
    }

    @Override
    public int describeContents() {
        // This returns 0 because the parcel holds no file descriptors.
        return 0;
    }

    /**
     * Android uses this CREATOR to rebuild plans from a parcel. newArray only allocates, so every
     * slot starts null.
     */
    public static final Parcelable.Creator<InstallmentShopInstallmentList> CREATOR = new Parcelable.Creator<InstallmentShopInstallmentList>() {
        @Override
        public InstallmentShopInstallmentList createFromParcel(Parcel source) {
            return new InstallmentShopInstallmentList(source);
        }

        @Override
        public InstallmentShopInstallmentList[] newArray(int size) {
            return new InstallmentShopInstallmentList[size];
        }
    };
}
