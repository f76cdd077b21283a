/*
 * Gson target for a promotion's id, title and condition title; any of them may be null.
 */
package com.torlanix.data.model.shoppingcart.v4

import com.google.gson.annotations.SerializedName

data class DesignatePaymentPromotion(
    @SerializedName("Id") val id: Long?,
    @SerializedName("Title") val title: String?,
    @SerializedName("ConditionTitle") val conditionTitle: String?
)
