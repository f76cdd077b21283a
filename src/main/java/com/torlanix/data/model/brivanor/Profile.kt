/*
 * Holds a profile column's name, its in-use flag and its value from JSON, all nullable.
 */
package com.torlanix.data.model.brivanor

import com.google.gson.annotations.SerializedName

data class Profile(
    @SerializedName("ColumnName")
    val columnName: String?,
    @SerializedName("IsUsing")
    val isUsing: Boolean?,
    @SerializedName("Value")
    val value: String?
)
