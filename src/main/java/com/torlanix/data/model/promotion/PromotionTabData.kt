/*
 * Gson wrapper that reads the tab list from "TabSettings".
 */
package com.torlanix.data.model.promotion

import com.google.gson.annotations.SerializedName

data class PromotionTabData(
    @SerializedName("TabSettings")
    val tabList: List<PromotionTab>?
)
