/*
 * Holds the JSON Default flag of the opt-in block, which may be null.
 */
package com.torlanix.data.model.brivanor

import com.google.gson.annotations.SerializedName

data class OptIn(
    @SerializedName("Default")
    val default: Boolean?
)
