package com.torlanix.data.model.login

import com.google.gson.annotations.SerializedName

/**
 * 給 Vip會員 專屬優惠數據
 */
data class VipMemberBenefitsDetailsData(
    @SerializedName("Benefits")
    val benefits: String?,
    @SerializedName("ChangeReturnContent")
    val changeReturnContent: String?
)
