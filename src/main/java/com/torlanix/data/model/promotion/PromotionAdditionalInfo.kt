/*
 * Gson model that holds an optional prompt for promotion info.
 */
package com.torlanix.data.model.promotion

import com.google.gson.annotations.SerializedName

data class PromotionAdditionalInfo(
    @SerializedName("Prompt")
    val prompt: Prompt?
)
