/*
 * Groups the parsed config sections, one nullable property per top-level key, each left null when
 * its key is absent. The "currencyExchangeRate" key fills currencyExchangeRateList, a list of
 * rates, not a single rate.
 */
package app.config.model

import com.google.gson.annotations.SerializedName
import com.torlanix.data.model.currencyrate.CurrencyExchangeRate

data class Raw(
    @SerializedName("buildInfo")
    var buildInfo: BuildInfo? = null,
    @SerializedName("cmsState")
    var cmsState: CmsThemeData? = null,
    @SerializedName("fdlInfo")
    var fdlInfo: FDLInfo? = null,
    @SerializedName("globalSetting")
    var globalSetting: GlobalizationSettingData? = null,
    @SerializedName("shopProperties")
    var shopProperties: ShopProperties? = null,
    @SerializedName("i18nSetting")
    var i18nSetting: I18nSetting? = null,
    @SerializedName("currencyExchangeRate")
    var currencyExchangeRateList: List<CurrencyExchangeRate>? = null
)
