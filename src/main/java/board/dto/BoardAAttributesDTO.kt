/*
 * Gson model for a board's attributes: a first-view flag, a shared TitleResponse and BoardInfo
 * settings, each staying null when its key is absent.
 */
package board.dto

import com.google.gson.annotations.SerializedName
import e.a.q3.f.a.b.common.TitleResponse

data class BoardAAttributesDTO(



        @SerializedName(
                value = "isFirstView"
        )
        val isFirstView: Boolean? = null,

        @SerializedName(
                value = "title"
        )
        val title: TitleResponse? = null,

        @SerializedName(
                value = "boardInfo"
        )
        val boardInfo: BoardInfo? = null
)
