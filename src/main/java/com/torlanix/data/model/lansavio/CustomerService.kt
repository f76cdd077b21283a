/*
 * Holds one customer-service entry that Gson fills from JSON keys such as TimeData, and makes it
 * Parcelable so Android can pass it between components; the Parcel constructor and writeToParcel
 * must keep the same field order, or every later field is read from the wrong slot.
 */
package com.torlanix.data.model.lansavio

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class CustomerService(
    @SerializedName(value = "Type")
    val type: CustomServiceType?,

    @SerializedName(value = "Name")
    val name: String?,

    @SerializedName(value = "Link")
    val link: String?,

    @SerializedName(value = "TimeData")
    val displayTime: String?,

    @SerializedName(value = "Note")
    val note: String?
) : Parcelable {

    /**
     * Reads back what writeToParcel wrote: a flag, then the type looked up by its name only when
     * the flag is nonzero, then name, link, displayTime and note in that order.
     */
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() != 0) CustomServiceType.valueOf(parcel.readString()!!) else null,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (type != null) {
            parcel.writeInt(1)
            parcel.writeString(type.name)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(name)
        parcel.writeString(link)
        parcel.writeString(displayTime)
        parcel.writeString(note)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CustomerService> {
        override fun createFromParcel(parcel: Parcel): CustomerService {
            return CustomerService(parcel)
        }

        override fun newArray(size: Int): Array<CustomerService?> {
            return arrayOfNulls(size)
        }
    }
}
