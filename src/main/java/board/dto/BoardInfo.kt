/*
 * Gson model of board display settings read from the "boardInfo" key: an ordering string, a
 * display count and a text.
 */
package board.dto

import com.google.gson.annotations.SerializedName

data class BoardInfo(



        @SerializedName(
                value = "orderBy"
        )
        val orderBy: String? = null,

        @SerializedName(
                value = "displayCount"
        )
        val displayCount: Int? = null,

        @SerializedName(
                value = "text"
        )
        val text: String? = null
)
