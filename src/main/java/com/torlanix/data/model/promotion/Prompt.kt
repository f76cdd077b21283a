package com.torlanix.data.model.promotion

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

/**
 * The parcel code is written out (the build runs no Parcelize plugin), and a null message survives
 * the round trip.
 */
data class Prompt(
    @SerializedName("Message")
    val message: String?
) : Parcelable {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(message)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Prompt> = object : Parcelable.Creator<Prompt> {
            override fun createFromParcel(source: Parcel): Prompt = Prompt(source.readString())

            override fun newArray(size: Int): Array<Prompt?> = arrayOfNulls(size)
        }
    }
}
