/*
 * Holds a location's name and id as parsed by Gson, and passes it between Android components as a
 * Parcelable. The Parcel constructor must read fields in the same order writeToParcel writes them.
 */
package com.torlanix.data.model.shoppingcart.v4

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class LocationInfoEntity(
    @SerializedName("LocationName") val locationName: String?,
    @SerializedName("LocationId") val locationId: Int
) : Parcelable {
    /**
     * Reads the name first, then the id, mirroring writeToParcel; swapping either side would
     * misread the data.
     */
    constructor(
        parcel: Parcel
    ) : this(
        parcel.readString(),
        parcel.readInt()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(locationName)
        parcel.writeInt(locationId)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR makes it the static CREATOR field that Android looks up to
     * rebuild the object.
     */
    companion object CREATOR : Parcelable.Creator<LocationInfoEntity> {
        override fun createFromParcel(parcel: Parcel): LocationInfoEntity {
            return LocationInfoEntity(parcel)
        }

        override fun newArray(size: Int): Array<LocationInfoEntity?> {
            return arrayOfNulls(size)
        }
    }
}
