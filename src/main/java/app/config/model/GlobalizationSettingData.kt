/*
 * Holds the global-settings section of the remote config as a flat data class that Gson fills by
 * key, one property per setting, with no logic of its own. Each annotated name is a literal JSON
 * member name. The slash in a key such as "currency/symbol" is part of the key, so Gson expects
 * one flat object, not nested objects. Every constructor parameter has a default, so Kotlin emits
 * a no-argument constructor that Gson can use. A key missing from the JSON therefore leaves its
 * property at the default: null for strings and lists, false for flags, and 0.0 for the sample
 * rate.
 */
package app.config.model

import com.google.gson.annotations.SerializedName
import com.torlanix.graphql.api.remoteConfig.Android_getRemoteConfig_welcomePageQuery

/**
 * Properties are var, so any holder of an instance can change a setting after parsing, and the
 * generated equals and hashCode compare every property, lists included. Keys that start with a
 * dollar sign use an escaped dollar so Kotlin does not read them as string templates; the JSON
 * keys are "$build-tool-version" and "$config-version". Property names do not always follow their
 * keys: "isGuestShopping/isEnable" becomes isGuestShoppingEnabled and "customHeader/type" becomes
 * customHeader. Search by key when matching JSON. List settings such as serverEnv and
 * sessionCheckItems stay null, not empty, when absent.
 */
data class GlobalizationSettingData(

    @SerializedName("android/packageName")
    var androidPackageName: String? = null,
    @SerializedName("android/refScheme")
    var androidRefScheme: String? = null,
    @SerializedName("appgen/apiDomain")
    var appgenApiDomain: String? = null,
    @SerializedName("appgen/isAwsEnable")
    var appgenIsAwsEnable: Boolean = false,
    @SerializedName("authLoginFeature/authSrc")
    var authLoginAuthSrc: String? = null,
    @SerializedName("authLoginFeature/isEnable")
    var authLoginIsEnable: Boolean = false,
    @SerializedName("authLoginFeature/schemeHost")
    var authLoginSchemeHost: String? = null,
    @SerializedName("authLoginFeature/src")
    var authLoginSrc: String? = null,
    @SerializedName("\$build-tool-version")
    var buildToolVersion: String? = null,
    @SerializedName("\$config-version")
    var configVersion: String? = null,
    @SerializedName("copyright")
    var copyright: String? = null,
    @SerializedName("countryCode")
    var countryCode: String? = null,
    @SerializedName("currency/decimalFormat")
    var currencyDecimalFormat: String? = null,
    @SerializedName("currency/fullFormat")
    var currencyFullFormat: String? = null,
    @SerializedName("currency/symbol")
    var currencySymbol: String? = null,
    @SerializedName("currency/symbolFull")
    var currencySymbolFull: String? = null,
    @SerializedName("customizeConfigs/links/pxpayCreditCardAndroid")
    var pxpayCreditCartLink: String? = null,
    @SerializedName("customizeConfigs/links/pxpayMemberCardAndroid")
    var pxpayMemberCardLink: String? = null,
    @SerializedName("gaSampleRate/isEnable")
    var gaSampleRateisEnable: Boolean = false,
    @SerializedName("gaSampleRate/sampleRate")
    var gaSampleRatesampleRate: Double = 0.0,
    @SerializedName("hasSidebarServiceDescription/isEnable")
    var hasSidebarServiceDescriptionisEnable: Boolean = false,
    @SerializedName("hasTrackingService/isEnable")
    var hasTrackingServiceisEnable: Boolean = false,
    @SerializedName("ios/bundleId")
    var iosBundleId: String? = null,
    @SerializedName("ios/extensionSuffix")
    var iosExtensionSuffix: String? = null,
    @SerializedName("isHideCurrencyDescription/isEnable")
    var isHideCurrencyDescriptionisEnable: Boolean = false,
    @SerializedName("isGuestShopping/isEnable")
    var isGuestShoppingEnabled: Boolean = false,
    @SerializedName("isNeedLoginToUseApp/isEnable")
    var isNeedLoginToUseAppisEnable: Boolean = false,
    @SerializedName("isNewMemberAddress/isEnable")
    var isNewMemberAddressisEnable: Boolean = false,
    @SerializedName("isNewPaymentType/isEnable")
    var isNewPaymentTypeisEnable: Boolean = false,
    @SerializedName("isHideShopPrivacyInfo/isEnable")
    var isHideShopPrivacyInfo: Boolean = false,
    @SerializedName("retailStoreFeature/isEnable")
    var isRetailStoreFeatureEnable: Boolean = false,
    @SerializedName("languageLockType")
    var languageLockType: String? = null,
    @SerializedName("market")
    var market: String? = null,
    @SerializedName("o2oBrandIdentityType/type")
    var o2oBrandIdentityTypetype: String? = null,
    @SerializedName("o2oFeature/brandIdentityType/type")
    var o2oFeaturebrandIdentityTypetype: String? = null,
    @SerializedName("o2oFeature/o2oCoupon/isEnable")
    var o2oFeatureo2oCouponisEnable: Boolean = false,
    @SerializedName("o2oFeature/webViewType/type")
    var o2oFeaturewebViewTypetype: String? = null,
    @SerializedName("thirdPartyAppInfo")
    var thirdPartyAppInfo: List<ThirdPartyAppInfo>? = null,
    @SerializedName("brivaNorFeatureOrderList")
    var brivaNorFeatureOrderList: List<String>? = null,
    @SerializedName("isPreciseSearch")
    var isPreciseSearch: Boolean = false,
    @SerializedName("serverEnv")
    var serverEnv: List<ServerEnv>? = null,
    @SerializedName("fdlRedirectType")
    var fdlRedirectType: String? = null,
    @SerializedName("androidSecurity/enableRootBlock")
    var enableRootBlock: Boolean = false,
    @SerializedName("androidSecurity/enableCertificatePinning")
    var enableCertificatePinning: Boolean = false,
    @SerializedName("customHeader/type")
    var customHeader: String? = null,
    @SerializedName("customHeader/isEnable")
    var isCustomHeaderEnable: Boolean = false,
    @SerializedName("sessionManagement/isEnable")
    var isSessionManagementEnabled: Boolean = false,
    @SerializedName("sessionManagement/loginChecklist")
    var sessionCheckItems: List<Android_getRemoteConfig_welcomePageQuery.CheckItem>? = null,
    @SerializedName("isBirthdayWithYearMonthOnly/isEnable")
    var isBirthdayWithYearMonthOnly: Boolean = false,
    @SerializedName("isGlobal/isEnable")
    var isGlobal: Boolean = false

)
