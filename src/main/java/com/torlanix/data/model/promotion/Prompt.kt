package com.torlanix.data.model.promotion

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the parcel code, and a null message survives the round trip.
 */
@Parcelize
data class Prompt(
    @SerializedName("Message")
    val message: String?
) : Parcelable
