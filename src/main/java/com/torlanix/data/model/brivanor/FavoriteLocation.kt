/*
 * Gson maps the JSON keys Name and Id here, and either may be null.
 */
package com.torlanix.data.model.brivanor

import com.google.gson.annotations.SerializedName

data class FavoriteLocation(
    /**
     * 門市名稱
     */
    @SerializedName("Name")
    val name: String?,
    /**
     * 門市ID
     */
    @SerializedName("Id")
    val id: Int?
)
