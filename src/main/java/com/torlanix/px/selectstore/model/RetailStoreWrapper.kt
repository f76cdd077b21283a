/*
 * Holds one pickup store's position, display strings, opening times and flags as a Parcelable so
 * Android can pass it between components. writeToParcel flattens the fields in declaration order
 * and CREATOR reads them back in that same order, so both must change together; isSelected is the
 * only mutable field.
 */
package com.torlanix.px.selectstore.model

import android.os.Parcel
import android.os.Parcelable

data class RetailStoreWrapper(
    val id: Int,
    val latitude: Double,
    val longitude: Double,
    val name: String,
    val cityName: String,
    val address: String,
    val pickupTime: String,
    val weekdayOpenTime: String,
    val weekendOpenTime: String,
    val isFullOrder: Boolean,
    val isRetailStoreEnable: Boolean,
    var isSelected: Boolean
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The order of writes is the wire format: adding or swapping one without the matching read in
     * createFromParcel shifts every later value.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeDouble(latitude)
        parcel.writeDouble(longitude)
        parcel.writeString(name)
        parcel.writeString(cityName)
        parcel.writeString(address)
        parcel.writeString(pickupTime)
        parcel.writeString(weekdayOpenTime)
        parcel.writeString(weekendOpenTime)
        // Each flag is stored as an Int, 1 for true and 0 for false, and decoded below with != 0.
        parcel.writeInt(if (isFullOrder) 1 else 0)
        parcel.writeInt(if (isRetailStoreEnable) 1 else 0)
        parcel.writeInt(if (isSelected) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<RetailStoreWrapper> {
        /**
         * Each !! expects a non-null string, which holds because writeToParcel only writes
         * non-null String properties.
         */
        override fun createFromParcel(parcel: Parcel): RetailStoreWrapper {
            return RetailStoreWrapper(
                parcel.readInt(),
                parcel.readDouble(),
                parcel.readDouble(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
            )
        }

        override fun newArray(size: Int): Array<RetailStoreWrapper?> {
            return arrayOfNulls(size)
        }
    }
}
