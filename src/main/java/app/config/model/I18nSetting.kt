/*
 * Maps the i18n section of the config. Language and currency sets are kept as raw strings and are
 * not split into lists here. The dollar-prefixed keys are escaped in Kotlin.
 * enableLanguageSwitcher stays false unless the JSON sets it.
 */
package app.config.model

import com.google.gson.annotations.SerializedName

data class I18nSetting(
    @SerializedName("all-currencies")
    var allCurrencies: String? = null,
    @SerializedName("all-languages")
    var allLanguages: String? = null,
    @SerializedName("available-display-currencies")
    var availableDisplayCurrencies: String? = null,
    @SerializedName("available-languages")
    var availableLanguages: String? = null,
    @SerializedName("base-currency")
    var baseCurrency: String? = null,
    @SerializedName("\$build-tool-version")
    var buildToolVersion: String? = null,
    @SerializedName("\$config-version")
    var configVersion: String? = null,
    @SerializedName("default-language")
    var defaultLanguage: String? = null,
    @SerializedName("enable-language-switcher")
    var enableLanguageSwitcher: Boolean = false
)
