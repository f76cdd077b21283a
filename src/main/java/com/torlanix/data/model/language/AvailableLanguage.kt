/*
 * Carries a language-settings response (return code, optional nested data, message) across Android
 * Parcels. writeToParcel and createFromParcel must handle the fields in the same order. The nested
 * data is written inline into the same parcel rather than as a separate Parcelable.
 */
package com.torlanix.data.model.language

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class AvailableLanguage(
    @SerializedName("ReturnCode") val returnCode: String?,
    @SerializedName("Data") val availableData: AvailableLanguageData?,
    @SerializedName("Message") val message: String?,
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(returnCode)
        // presence flag, then the nested data inline
        if (availableData != null) {
            parcel.writeInt(1)
            availableData.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(message)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AvailableLanguage> {
        /**
         * Reads in write order: a string, then an int flag. The nested data is read only when the
         * flag is non-zero. A flag of 0 gives null and moves straight on to the message string.
         */
        override fun createFromParcel(parcel: Parcel): AvailableLanguage {
            return AvailableLanguage(
                parcel.readString(),
                if (parcel.readInt() != 0) AvailableLanguageData.CREATOR.createFromParcel(parcel) else null,
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<AvailableLanguage?> {
            return arrayOfNulls(size)
        }
    }
}
