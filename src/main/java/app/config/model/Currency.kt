/*
 * Describes how amounts in one currency are formatted: code, symbol, decimal digits, separators
 * and a display string.
 */
package app.config.model

import com.google.gson.annotations.SerializedName

data class Currency(
    @SerializedName("code") @JvmField
    var code: String?,
    @SerializedName("symbol") @JvmField
    var symbol: String?,
    @SerializedName("decimalDigits") @JvmField
    var decimalDigits: Int,
    @SerializedName("decimalSeparator") @JvmField
    var decimalSeparator: String?,
    @SerializedName("groupSeparator") @JvmField
    var groupSeparator: String?,
    @SerializedName("display") @JvmField
    var display: String?
)
