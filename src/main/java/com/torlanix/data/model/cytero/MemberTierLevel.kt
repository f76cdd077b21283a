/*
 * Describes one member card tier that is received through Gson and carried between Android
 * components as a Parcelable. The Parcel constructor reads the seven fields in the exact order
 * writeToParcel writes them. Changing one side without the other shifts every later value.
 */
package com.torlanix.data.model.cytero

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.torlanix.data.model.gson.TorlanixDate

data class MemberTierLevel(
    @SerializedName("CrmShopMemberCardId") val crmCardId: Long,
    @SerializedName("CrmShopMemberCardName") val crmCardName: String,
    @SerializedName("CrmShopMemberCardLevel") val level: Int,
    @SerializedName("CrmShopMemberCardImagePath") val imagePath: String,
    @SerializedName("CrmShopMemberCardDescription") val description: String,
    @SerializedName("CrmShopMemberCardExpireDay") val expireDay: Long,
    @SerializedName("CrmShopMemberCardUpdateDateTime") val updateDateTime: TorlanixDate
) : Parcelable {
    /**
     * If the parcel holds null for a string or the update time, each !! throws a
     * NullPointerException instead of putting null into a non-null field.
     */
    constructor(parcel: Parcel) : this(
        parcel.readLong(),
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readLong(),
        parcel.readParcelable(MemberTierLevel::class.java.classLoader)!!
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(crmCardId)
        parcel.writeString(crmCardName)
        parcel.writeInt(level)
        parcel.writeString(imagePath)
        parcel.writeString(description)
        parcel.writeLong(expireDay)
        // The update time is written as a nested Parcelable, so reading it back needs the class
        // loader passed in the constructor.
        parcel.writeParcelable(updateDateTime, flags)
    }

    companion object CREATOR : Parcelable.Creator<MemberTierLevel> {
        override fun createFromParcel(parcel: Parcel): MemberTierLevel {
            return MemberTierLevel(parcel)
        }

        override fun newArray(size: Int): Array<MemberTierLevel?> {
            return arrayOfNulls(size)
        }
    }
}
