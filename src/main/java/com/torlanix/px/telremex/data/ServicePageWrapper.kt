/*
 * Parcelable pair of a name and a ServiceType, written as two strings and read back by Creator in
 * the same order.
 */
package com.torlanix.px.telremex.data

import android.os.Parcel
import android.os.Parcelable
import app.salepage.list2.ServiceType

data class ServicePageWrapper(
        val name: String,
        val type: ServiceType
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ServicePageWrapper> = Creator()
    }

    /**
     * The no-argument form gives an empty name and ServiceType.Unknown.
     */
    constructor() : this("", ServiceType.Unknown)

    class Creator : Parcelable.Creator<ServicePageWrapper> {
        override fun newArray(size: Int): Array<ServicePageWrapper?> {
            return arrayOfNulls(size)
        }

        override fun createFromParcel(parcel: Parcel): ServicePageWrapper {
            // Reading throws if either string is null, or if the stored name matches no
            // ServiceType constant.
            return ServicePageWrapper(
                    parcel.readString()!!,
                    ServiceType.valueOf(parcel.readString()!!)
            )
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
        // The constant's name is stored, so renaming a constant breaks reading parcels written
        // before the rename.
        dest.writeString(type.name)
    }
}
