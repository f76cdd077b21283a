/*
 * Holds the list under JSON key "ColumnList", which is null when absent.
 */
package com.torlanix.data.model.brivanor

import com.google.gson.annotations.SerializedName

data class RequiredProfile(
    @SerializedName("ColumnList")
    val columnList: List<Profile>?
)
