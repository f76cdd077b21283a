/*
 * Carries a response's return code, message and raw Data element, which getBarcodeData parses into
 * CampaignMemberBarcodeData when asked.
 */
package com.torlanix.data.model.cytero

import app.api.ApiUrls
import com.google.gson.JsonElement
import com.google.gson.annotations.SerializedName

data class CampaignMemberBarcode(

    @SerializedName("ReturnCode")
    val returnCode: String,

    @SerializedName("Message")
    val message: String,

    @SerializedName("Data")
    private val data: JsonElement
) {
    /**
     * Returns null when Data is not a JSON object, such as a JSON null or an array, or when
     * parsing it throws.
     */
    fun getBarcodeData(): CampaignMemberBarcodeData? {
        return if (data.isJsonObject) {
            try {
                ApiUrls.gson.fromJson(
                    data.toString(),
                    CampaignMemberBarcodeData::class.java
                )
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
        } else {
            null
        }
    }
}
