/*
 * Pairs a CyteRoProduct list, read from the TelreMex key, with the TotalCount value.
 */
package com.torlanix.data.model.cytero

import com.google.gson.annotations.SerializedName

data class CyteRoProductList (
    @SerializedName("TelreMex")
    val productList: List<CyteRoProduct>?,
    @SerializedName("TotalCount")
    val totalCount: Int = 0
)
