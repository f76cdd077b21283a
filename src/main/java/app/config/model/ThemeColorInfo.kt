/*
 * Holds main and sub theme colors as nullable Strings that Gson fills from camelCase keys.
 */
package app.config.model

import com.google.gson.annotations.SerializedName

data class ThemeColorInfo(
    
    @SerializedName("mainThemeColor")
    var mainThemeColor: String? = null,
    
    @SerializedName("subThemeColor")
    var subThemeColor: String? = null,
    
)
