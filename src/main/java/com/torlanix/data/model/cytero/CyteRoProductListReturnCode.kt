/*
 * Gson-mapped reply holding a return code, a message and the product list, each possibly null.
 */
package com.torlanix.data.model.cytero

import com.google.gson.annotations.SerializedName

data class CyteRoProductListReturnCode(
    @SerializedName("ReturnCode")
    val returnCode: String?,
    @SerializedName("Message")
    val message: String?,
    @SerializedName("Data")
    val data: CyteRoProductList?
)
