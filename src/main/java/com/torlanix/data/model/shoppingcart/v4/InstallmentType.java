/*
 * Describes an instalment plan: its id, an int plan code, interest wording and flag, the price of
 * each instalment and the banks that offer it. Gson fills it from JSON, and Android parcels it
 * through writeToParcel and rebuilds it through CREATOR and the protected constructor, which reads
 * the six fields in the order they are written.
 */
package com.torlanix.data.model.shoppingcart.v4;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.math.BigDecimal;

/**
 * The instalment plan of a credit-card instalment pay type, as the server sends it (Gson); parcelable.
 */
public class InstallmentType implements Parcelable {
    @SerializedName("Id")
    public long id;

    @SerializedName("InstallmentDef")
    public int installmentDef;

    @SerializedName("InterestDisplayName")
    public String interestDisplayName;

    @SerializedName("HasInterest")
    public boolean hasInterest;

    @SerializedName("EachInstallmentPrice")
    public BigDecimal eachInstallmentPrice;

    @SerializedName("BankList")
    public java.util.List<String> bankList;

    public InstallmentType() {
    }

    protected InstallmentType(Parcel in) {
        id = in.readLong();
        installmentDef = in.readInt();
        interestDisplayName = in.readString();
        // The flag travels as a byte: true is written as 1, and any nonzero byte reads back as
        // true.
        hasInterest = in.readByte() != 0;
        // writeValue tags the kind of value it writes, so a null price comes back as null, while a
        // non-null BigDecimal travels as a Serializable and needs this cast on the way back.
        eachInstallmentPrice = (BigDecimal) in.readValue(BigDecimal.class.getClassLoader());
        bankList = in.createStringArrayList();
    }

    public int getInstallmentDef() {
        return installmentDef;
    }

    public String getInterestDisplayName() {
        return interestDisplayName;
    }

    public boolean isHasInterest() {
        return hasInterest;
    }

    public java.util.List<String> getBankList() {
        return bankList;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(id);
        dest.writeInt(installmentDef);
        dest.writeString(interestDisplayName);
        dest.writeByte((byte) (hasInterest ? 1 : 0));
        dest.writeValue(eachInstallmentPrice);
        dest.writeStringList(bankList);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<InstallmentType> CREATOR = new Parcelable.Creator<InstallmentType>() {
        @Override
        public InstallmentType createFromParcel(Parcel source) {
            return new InstallmentType(source);
        }

        @Override
        public InstallmentType[] newArray(int size) {
            return new InstallmentType[size];
        }
    };
}
