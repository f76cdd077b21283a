/*
 * Holds a button's enabled flag and its disabled message from Gson, and parcels the nullable flag
 * with an extra presence marker.
 */
package com.torlanix.data.model.shoppingcart.v4

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class NextStepButtonInfo(
    @SerializedName("IsEnable")
    val isEnable: Boolean? = true,
    @SerializedName("ButtonDisableMessage")
    val disableMessage: String? = ""
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A presence marker comes first so that null survives: true writes 1 then 1, false writes
        // 1 then 0, and null writes only 0.
        parcel.writeInt(isEnable?.let { 1 } ?: 0)
        isEnable?.let {
            parcel.writeInt(if (it) 1 else 0)
        }
        parcel.writeString(disableMessage)
    }

    override fun describeContents(): Int = 0

    class Creator : Parcelable.Creator<NextStepButtonInfo> {
        /**
         * Reads the presence marker, and reads the flag only when the marker is non-zero, matching
         * writeToParcel's layout.
         */
        override fun createFromParcel(parcel: Parcel): NextStepButtonInfo =
            NextStepButtonInfo(
                isEnable = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                disableMessage = parcel.readString()
            )

        override fun newArray(size: Int): Array<NextStepButtonInfo?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<NextStepButtonInfo> = Creator()
    }
}
