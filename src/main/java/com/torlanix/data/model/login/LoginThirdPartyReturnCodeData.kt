/*
 * Holds a session token and a new-registration flag parsed from JSON, and makes them Parcelable,
 * so writeToParcel and createFromParcel must keep the same field order.
 */
package com.torlanix.data.model.login

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class LoginThirdPartyReturnCodeData(
    @SerializedName("authSessionToken")
    var token: String?,
    @SerializedName("IsThirdPartyNewRegistered")
    val isThirdPartyNewRegistered: Boolean? = false
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(token)
        // The nullable flag is written as a presence int followed, only when present, by its
        // value, so null becomes 0 and false becomes 1 then 0.
        isThirdPartyNewRegistered.also{
            if(it == null){
                parcel.writeInt(0)
            } else{
                parcel.writeInt(1)
                parcel.writeInt(if(it) 1 else 0)
            }
        }
    }

    /**
     * The companion is named CREATOR because Android looks up that static field to rebuild
     * instances.
     */
    companion object CREATOR : Parcelable.Creator<LoginThirdPartyReturnCodeData> {
        override fun createFromParcel(parcel: Parcel): LoginThirdPartyReturnCodeData {
            // Arguments evaluate left to right, so the token is read first, and a second int is
            // read only if the presence int is nonzero.
            return LoginThirdPartyReturnCodeData(
                parcel.readString(),
                if(parcel.readInt() == 0) null else parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<LoginThirdPartyReturnCodeData?> {
            return arrayOfNulls(size)
        }
    }
}
