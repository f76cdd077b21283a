package app.config.model

import com.google.gson.annotations.SerializedName

/**
 * The separators and display are nullable strings; decimalDigits reads as 0 when absent.
 */
data class Currency(
    @SerializedName("code")
    var code: String?,
    @SerializedName("symbol")
    var symbol: String?,
    @SerializedName("decimalDigits")
    var decimalDigits: Int,
    @SerializedName("decimalSeparator")
    var decimalSeparator: String?,
    @SerializedName("groupSeparator")
    var groupSeparator: String?,
    @SerializedName("display")
    var display: String?
)
