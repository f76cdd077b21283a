/*
 * Pairs the raw config with shopConfig; either is null if missing.
 */
package app.config.model

import com.google.gson.annotations.SerializedName

data class MergeConfig(

    @SerializedName("raw")
    var raw: Raw? = null,
    @SerializedName("shopConfig")
    var shopConfig: ShopConfig? = null
)
