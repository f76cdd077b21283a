/*
 * Global colour strings for money, links, tags and buttons, read from JSON.
 */
package app.config.model

import com.google.gson.annotations.SerializedName

data class GlobalStyleData(
    @SerializedName("moneyColor")
    var moneyColor: String?,
    @SerializedName("linkColor")
    var linkColor: String?,
    var generalTagTextColor: String?,
    var emphasisTagBgColor: String?,
    var generalTagBgColor: String?,
    var emphasisTagTextColor: String?,
    var secondBtnBgColor: String?,
    var primaryBtnTextColor: String?,
    var secondBtnTextColor: String?,
    var primaryBtnBgColor: String?,
    var keyWordTagTextColor: String?
)
