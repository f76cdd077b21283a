/*
 * Gson model for one board entry, pairing identifier and text strings with a nested ResizedImages
 * object read from "resizedMainImages".
 */
package board.dto

import com.google.gson.annotations.SerializedName

/**
 * Every property defaults to null, so Kotlin also emits a no-argument constructor; Gson uses it,
 * which leaves keys missing from the JSON at null.
 */
data class BoardDataDTO(



        @SerializedName(
                value = "workId"
        )
        val workId: String? = null,

        @SerializedName(
                value = "primaryId"
        )
        val primaryId: String? = null,

        @SerializedName(
                value = "primaryTitle"
        )
        val primaryTitle: String? = null,

        @SerializedName(
                value = "secondaryTitle"
        )
        val secondaryTitle: String? = null,

        @SerializedName(
                value = "information"
        )
        val information: String? = null,

        @SerializedName(
                value = "resizedMainImages"
        )
        val resizedMainImages: ResizedImages? = null
)
