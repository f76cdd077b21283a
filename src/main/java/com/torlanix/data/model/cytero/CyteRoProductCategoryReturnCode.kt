/*
 * Carries a return code and message with the Data array, read into a mutable ArrayList of Category
 * that stays null when absent.
 */
package com.torlanix.data.model.cytero

import com.google.gson.annotations.SerializedName
import com.torlanix.data.model.category.Category

data class CyteRoProductCategoryReturnCode(
    @SerializedName("ReturnCode")
    val returnCode: String?,
    @SerializedName("Message")
    val message: String?,
    @SerializedName("Data")
    val categoryList: ArrayList<Category>?
)
