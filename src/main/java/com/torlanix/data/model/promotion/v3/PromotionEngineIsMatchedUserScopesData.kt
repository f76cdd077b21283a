/*
 * Gson-mapped result of a user-scope match, plus the member card id and name; every field is
 * nullable.
 */
package com.torlanix.data.model.promotion.v3

import com.google.gson.annotations.SerializedName

data class PromotionEngineIsMatchedUserScopesData(
    @SerializedName("IsMatchedUserScopes")
    val isMatchedUserScopes: Boolean?,
    @SerializedName("MemberCardId")
    val memberCardId: Long?,
    @SerializedName("MemberCardName")
    val memberCardName: String?
)
