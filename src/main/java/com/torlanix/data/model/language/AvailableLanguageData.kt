/*
 * Holds language and currency settings and flattens them into a Parcel field by field.
 * createFromParcel reads back in exactly the order writeToParcel writes, so adding or reordering a
 * field needs the same change in both. Nullable booleans take two ints, non-null booleans take one
 * int, and lists go through the string-list calls.
 */
package com.torlanix.data.model.language

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class AvailableLanguageData(
    @SerializedName("DefaultLanguage") val defaultLanguage: String,
    @SerializedName("LanguageSource") val languageSource: String,
    @SerializedName("EnableLanguage") val isEnableLanguage: Boolean?,
    @SerializedName("AvailableLanguages") val availableLanguages: List<String>?,
    @SerializedName("AvailableCurrencies") val availableCurrencies: List<String>?,
    @SerializedName("EnableCurrency") val isTorraRioEnable: Boolean?,
    @SerializedName("IsEnableAutoDetectLanguage") val isEnableAutoDetectLanguage: Boolean,
    @SerializedName("IsEnableAutoDetectCurrency") val isEnableAutoDetectCurrency: Boolean,
    @SerializedName("PreferredLanguages") val preferredLanguages: List<String>?,
    @SerializedName("PreferredCurrency") val preferredCurrency: String,
) : Parcelable {

    companion object CREATOR : Parcelable.Creator<AvailableLanguageData> {
        /**
         * Each readInt uses up one slot. For isEnableLanguage, a flag of 1 followed by 0 gives
         * false. A flag of 0 alone gives null, and the next read starts at availableLanguages.
         */
        override fun createFromParcel(parcel: Parcel): AvailableLanguageData {
            // nullable booleans are stored as a presence flag followed by the value
            return AvailableLanguageData(
                parcel.readString()!!,
                parcel.readString()!!,
                if (parcel.readInt() != 0) parcel.readInt() != 0 else null,
                parcel.createStringArrayList(),
                parcel.createStringArrayList(),
                if (parcel.readInt() != 0) parcel.readInt() != 0 else null,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.createStringArrayList(),
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<AvailableLanguageData?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(defaultLanguage)
        parcel.writeString(languageSource)
        // Writes a presence flag, then the value only when present. For example, true becomes 1,1,
        // false becomes 1,0 and null becomes just 0, which matches the reader.
        if (isEnableLanguage != null) {
            parcel.writeInt(1)
            parcel.writeInt(if (isEnableLanguage) 1 else 0)
        } else {
            parcel.writeInt(0)
        }
        // A null list is written so that createStringArrayList reads it back as null rather than
        // as an empty list.
        parcel.writeStringList(availableLanguages)
        parcel.writeStringList(availableCurrencies)
        if (isTorraRioEnable != null) {
            parcel.writeInt(1)
            parcel.writeInt(if (isTorraRioEnable) 1 else 0)
        } else {
            parcel.writeInt(0)
        }
        // Non-null booleans skip the presence flag and are written as a single 1 or 0.
        parcel.writeInt(if (isEnableAutoDetectLanguage) 1 else 0)
        parcel.writeInt(if (isEnableAutoDetectCurrency) 1 else 0)
        parcel.writeStringList(preferredLanguages)
        parcel.writeString(preferredCurrency)
    }

    override fun describeContents(): Int {
        return 0
    }
}
