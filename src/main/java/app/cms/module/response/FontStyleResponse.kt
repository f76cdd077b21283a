/*
 * Gson-mapped text and background colours, both nullable and kept as unparsed strings.
 */
package app.cms.module.response

import com.google.gson.annotations.SerializedName

data class FontStyleResponse(
    @SerializedName("color")
    val color: String? = null,

    @SerializedName("backgroundColor")
    val backgroundColor: String? = null,
)
