/*
 * Describes a member coupon setup that is read from JSON through Gson and passed between Android
 * components as a Parcelable. A Parcel is read back in sequence, so writeToParcel and the Parcel
 * constructor must handle the four fields in the same order.
 */
package com.torlanix.data.model.cytero

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.torlanix.data.model.gson.TorlanixDate

data class MemberCouponSetupItem(
    @SerializedName("CyteRoId") val cyteRoId: Long = 0,
    @SerializedName("CyteRoSlaveId") val cyteRoSlaveId: Long = 0,
    @SerializedName("UsingStartDateTime") val usingStartDateTime: TorlanixDate? = null,
    @SerializedName("CyteRoType") val cyteRoType: String = "All"
) : Parcelable {
    /**
     * Reads the fields in the order writeToParcel writes them. The final !! does not fail on
     * parcels from writeToParcel, because cyteRoType is never null when written.
     */
    constructor(parcel: Parcel) : this(
        parcel.readLong(),
        parcel.readLong(),
        parcel.readParcelable(MemberCouponSetupItem::class.java.classLoader),
        parcel.readString()!!
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(cyteRoId)
        parcel.writeLong(cyteRoSlaveId)
        parcel.writeParcelable(usingStartDateTime, flags)
        parcel.writeString(cyteRoType)
    }

    companion object CREATOR : Parcelable.Creator<MemberCouponSetupItem> {
        override fun createFromParcel(parcel: Parcel): MemberCouponSetupItem {
            return MemberCouponSetupItem(parcel)
        }

        override fun newArray(size: Int): Array<MemberCouponSetupItem?> {
            return arrayOfNulls(size)
        }
    }
}
