/*
 * Gson model for the "resizedMainImages" object, holding four optional strings under the keys "s",
 * "m", "l" and "origin"; missing keys stay null.
 */
package board.dto

import com.google.gson.annotations.SerializedName

data class ResizedImages(



        @SerializedName(
                value = "s"
        )
        val s: String? = null,

        @SerializedName(
                value = "m"
        )
        val m: String? = null,

        @SerializedName(
                value = "l"
        )
        val l: String? = null,

        @SerializedName(
                value = "origin"
        )
        val origin: String? = null
)
