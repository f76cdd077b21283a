/*
 * Gson-mapped description of one channel entry: display text, icon, colours, page and action
 * codes.
 */
package com.torlanix.data.model.px

import com.google.gson.annotations.SerializedName

/**
 * All eight fields are nullable, so keys absent from the JSON stay null.
 */
data class ChannelDetail(
    @SerializedName("TypeDef") val typeDef: String?,
    @SerializedName("DisplayText") val displayText: String?,
    @SerializedName("PageCode") val pageCode: String?,
    @SerializedName("IsShowAddress") val isShowAddress: Boolean?,
    @SerializedName("Icon") val icon: String?,
    @SerializedName("ActionType") val actionType: String?,
    @SerializedName("SelectedColor") val selectedColor: String?,
    @SerializedName("NotSelectedColor") val notSelectedColor: String?,
)
