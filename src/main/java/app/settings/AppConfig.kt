package app.settings

import android.annotation.SuppressLint
import android.content.Context
import com.torlanix.graphql.api.remoteConfig.Android_getRemoteConfig_welcomePageQuery
import app.actionbar.ActionBarType
import app.config.model.AppInformation
import app.config.model.ConfigDelegate
import app.config.model.Currency
import app.config.model.GlobalizationSettingData
import app.config.model.I18nSetting
import app.config.model.MergeConfig
import app.config.model.Module
import app.config.model.ModuleKind
import app.config.model.Raw
import app.config.model.ReCaptchaConfig
import app.config.model.ServerConfig
import app.config.model.ServerEnv
import app.config.model.ShopConfig
import app.config.model.ShopProperties
import app.config.model.TapPay
import app.config.model.ThirdPartyAppInfo
import app.prefs.misc.RetailStorePrefs
import app.ui.helper.LocaleUtils
import com.google.gson.Gson
import java.math.BigDecimal
import com.torlanix.data.model.redirectwhitelist.WhitelistInfo

/**
 * The object holds a Context for the process lifetime; storing the application context keeps this
 * from pinning an activity.
 */
@SuppressLint("StaticFieldLeak")
object AppConfig {

    /** For Java callers that read the object as a field. */
    @JvmField
    val instance: AppConfig = this

    @JvmStatic
    fun getInstance(): AppConfig = this

    /**
     * Must be assigned before reading any prefs-backed property or calling getServerName or
     * isServerFeatureEnabled; otherwise UninitializedPropertyAccessException is thrown.
     */
    @JvmStatic
    lateinit var context: Context
    @JvmStatic
    var isDebugMode = false
    @JvmStatic
    var isReleaseBuild = false
    @JvmField
    val gson = Gson()
    @JvmStatic
    val maxPageCount = 6

    @JvmStatic
    var whitelistInfos: List<WhitelistInfo> = emptyList()
    @JvmStatic
    var stringList: List<String> = emptyList()
    @JvmStatic
    var externalBrowserUrls: List<String> = emptyList()
    @JvmStatic
    var redirectWhitelist: Any? = null

    /**
     * Every config-backed value below reads through this lazy, so the config is loaded once, on
     * first access of any of them.
     */
    private val mergeConfig: MergeConfig by lazy { EncryptedConfigLoader() }

    private val raw: Raw by lazy { mergeConfig.raw ?: Raw() }

    private val shopConfig: ShopConfig by lazy { mergeConfig.shopConfig ?: ShopConfig() }

    private val appInformation: AppInformation? by lazy { shopConfig.appInformation }

    private val shopProperties: ShopProperties by lazy { raw.shopProperties ?: ShopProperties() }

    private val globalizationSettingData: GlobalizationSettingData by lazy { raw.globalSetting ?: GlobalizationSettingData() }

    /** The global settings map that the bundled config and the remote config give. */
    @JvmStatic
    fun getSetting(): GlobalizationSettingData = globalizationSettingData

    private val i18nSetting: I18nSetting by lazy { raw.i18nSetting ?: I18nSetting() }

    /**
     * The prefs objects are created on first access with the context held at that moment; later
     * changes to context don't rebuild them.
     */
    val fbFanPageStore: FbFanPageStore by lazy { FbFanPageStore(context) }

    @JvmStatic
    val officialUrlPrefs: OfficialUrlPrefs by lazy { OfficialUrlPrefs(context) }

    /** The official url prefs, as the splash asks for them. */
    fun officialUrlPrefs(): OfficialUrlPrefs = officialUrlPrefs

    @JvmStatic
    val soldOutTypePrefs: SoldOutTypePrefs by lazy { SoldOutTypePrefs(context) }

    @JvmStatic
    val addMultipleQuantityPrefs: AddMultipleQuantityPrefs by lazy { AddMultipleQuantityPrefs(context) }

    @JvmStatic
    val memberPrefs: MemberPrefs by lazy { MemberPrefs.getInstance(context) }

    @JvmStatic
    val retailStorePrefs: RetailStorePrefs by lazy { RetailStorePrefs.getInstance(context) }

    @JvmStatic
    val externalBrowserPrefs: ExternalBrowserPrefs by lazy { ExternalBrowserPrefs(context) }

    @JvmStatic
    val outerMemberTrackingPrefs: OuterMemberTrackingPrefs by lazy { OuterMemberTrackingPrefs(context) }

    /**
     * The server hosts, from the shop config. Each one can be replaced at run time (the debug
     * menu's QA environments do), and falls back to an empty string when the config has none.
     */
    @JvmStatic
    var serverConfig: ServerConfig? by ConfigDelegate(lazy { shopConfig.serverConfig }) { null }

    /** The app (shop site) server. */
    @JvmStatic
    var domain: String by ConfigDelegate(lazy { serverConfig?.appServer }) { "" }

    /** The web API server. */
    @JvmStatic
    var serverName: String by ConfigDelegate(lazy { serverConfig?.apiServer }) { "" }

    @JvmStatic
    var webSiteDomain: String by ConfigDelegate(lazy { serverConfig?.webServer }) { "" }

    @JvmStatic
    var cdnDomain: String by ConfigDelegate(lazy { serverConfig?.cdnServer }) { "" }

    @JvmStatic
    var api2Domain: String by ConfigDelegate(lazy { serverConfig?.api2Server }) { "" }

    @JvmStatic
    var cyteRoDomain: String by ConfigDelegate(lazy { serverConfig?.cyteRoServer }) { "" }

    @JvmStatic
    var cmsDomain: String by ConfigDelegate(lazy { serverConfig?.cmsServer }) { "" }

    @JvmStatic
    var trackDomain: String by ConfigDelegate(lazy { serverConfig?.trackServer }) { "" }

    @JvmStatic
    var graphQLDomain: String by ConfigDelegate(lazy { serverConfig?.graphQLServer }) { "" }

    @JvmStatic
    var appCdnDomain: String by ConfigDelegate(lazy { serverConfig?.appCdnServer }) { "" }

    @JvmStatic
    val webServer2: String get() = domain

    @JvmStatic
    val domain2: String get() = webSiteDomain

    @JvmStatic
    val appServer2: String get() = serverName

    @JvmStatic
    val apiServer2: String get() = serverName

    @JvmStatic
    val cyteRoServer2: String get() = cdnDomain

    @JvmStatic
    val cdnServer2: String get() = shopProperties.brandLink1 ?: ""

    @JvmStatic
    val api2Server2: String get() = shopProperties.brandLink2 ?: ""

    @JvmStatic
    val cmsServer2: String get() = cmsDomain

    @JvmStatic
    val graphQLServer2: String get() = dynamicLinkUrl

    @JvmStatic
    val appCdnServer2: String get() = appCdnDomain

    @JvmStatic
    val apiServerHostName: String get() = serverName

    @JvmStatic
    val cdnServerHostName: String get() = cdnDomain

    @JvmStatic
    val webServerHostName: String get() = webSiteDomain

    @JvmStatic
    val appDomainServer: String get() = domain

    @JvmStatic
    val cyteroServer: String get() = cyteRoDomain

    @JvmStatic
    val appCdnServer: String get() = appCdnDomain

    @JvmStatic
    val graphQLHostName: String get() = graphQLDomain

    @JvmStatic
    val webServerUrl: String get() = graphQLDomain

    @JvmStatic
    val serverUrl: String get() = serverName

    @JvmStatic
    val defaultServerUrl: String get() = webSiteDomain

    @JvmStatic
    val apiUrl: String get() = "https://$serverName/"

    /** The session check items of the bundled global settings, used while the remote config has none. */
    @JvmStatic
    fun getDefaultCheckItems(): Lazy<List<Android_getRemoteConfig_welcomePageQuery.CheckItem>> =
        lazy { globalizationSettingData.sessionCheckItems ?: emptyList() }

    @JvmStatic
    val environments: List<ServerEnv> by lazy { globalizationSettingData.serverEnv ?: emptyList() }

    @JvmStatic
    val shopId: Int by lazy { appInformation?.shopId ?: shopProperties.shopId }

    @JvmStatic
    val mallId: Int get() = shopId

    /** The app's version name. */
    @JvmStatic
    val redirectUrl: String by lazy { appInformation?.versionName ?: shopProperties.androidVersionName ?: "" }

    @JvmStatic
    fun appVersion(): String = redirectUrl

    @JvmStatic
    val versionName: String get() = redirectUrl

    @JvmStatic
    val clientVersion: String get() = redirectUrl

    /** Set from the member data: whether the member's points can move to the outer account. */
    var enableAccountPointMove = false

    @JvmField
    val appVersionCode: Lazy<Int> = lazy { appInformation?.versionCode ?: shopProperties.androidVersionCode }

    /** The app's package name. */
    @JvmStatic
    val rawServerUrl: String by lazy { appInformation?.packageName ?: globalizationSettingData.androidPackageName ?: "" }

    @JvmStatic
    val appScheme: String by lazy { appInformation?.refScheme ?: globalizationSettingData.androidRefScheme ?: "" }

    @JvmStatic
    val fbAppId: String by lazy { appInformation?.fbAppId ?: shopProperties.fbAppId ?: "" }

    @JvmStatic
    val appCode: String by lazy { appInformation?.appName ?: "" }

    @JvmStatic
    val shopName: String by lazy { appInformation?.appName ?: shopProperties.appName ?: "" }

    @JvmStatic
    fun countryCode(): String = globalizationSettingData.countryCode ?: ""

    @JvmStatic
    val shopCode: String get() = countryCode()

    @JvmStatic
    val dynamicLinkUrl: String by lazy { raw.fdlInfo?.dynamicLinkDomain ?: "" }

    @JvmStatic
    val brandWebUrl: String by lazy { shopProperties.brandLink1 ?: "" }

    @JvmStatic
    val trackingId: String by lazy { shopProperties.googleGa ?: "" }

    @JvmField
    val gaIdLazy: Lazy<String> = lazy { shopProperties.googleGa ?: "" }

    @JvmField
    val globalGaIdLazy: Lazy<String> = lazy { shopProperties.globalAppTracker ?: "" }

    @JvmStatic
    val trackingEnabled: Boolean by lazy { globalizationSettingData.hasTrackingServiceisEnable }

    val api2ServerHostName: String get() = api2Domain

    val cmsServerHostName: String get() = cmsDomain

    /**
     * The keys of the signed notify-register payload: AES key, HMAC key and signing salt (RawPayload
     * header, body and text). The config file carries none, so they are zero bytes.
     */
    val aesKey: Lazy<ByteArray> = lazy { ByteArray(16) }

    val aesIv: Lazy<ByteArray> = lazy { ByteArray(16) }

    val aesSalt: Lazy<ByteArray> = lazy { ByteArray(0) }

    /** The UI setting value that NyApp keeps in UiSettings; the config file has no such setting. */
    val uiSettingValue: Lazy<Int> = lazy { 0 }

    /** Whether the CMS theme applies when no choice is stored: the config's CMS state. */
    val cmsPreferencesEnabled: Lazy<Boolean> = lazy { raw.cmsState?.result ?: false }

    /** The remote config's switches, as the splash last read them. */
    val toggleState = ToggleState()

    /** The version in the name of the censor file that non-Play builds read. */
    val censorVersion: String by lazy { globalizationSettingData.configVersion ?: "" }

    /** The splash variant: "PxRetailStore" shows the PX welcome page. */
    val welcomePageType: String by lazy { globalizationSettingData.o2oFeaturebrandIdentityTypetype ?: "" }

    /** Session management (keep-alive checks, login-only pages) of the pro edition. */
    val proEditionEnabled: Boolean by lazy { globalizationSettingData.isSessionManagementEnabled }

    @JvmStatic
    val currency: String by lazy { i18nSetting.baseCurrency ?: "" }

    @JvmStatic
    val defaultLanguage: String by lazy { i18nSetting.defaultLanguage ?: "" }

    @JvmStatic
    val defaultCurrency: String get() = currency

    @JvmStatic
    val mainThemeColorHex: String by lazy { raw.cmsState?.themeColorInfo?.mainThemeColor ?: "#FFFFFF" }

    @JvmStatic
    val reCaptchaConfig: ReCaptchaConfig by lazy { shopProperties.reCaptchaConfig ?: ReCaptchaConfig() }

    @JvmField
    val tapPayConfig: Lazy<TapPay?> = lazy { shopProperties.tapPay }

    @JvmStatic
    val sidebarOrder: List<String> by lazy { shopProperties.sideBarArrange ?: emptyList() }

    @JvmField
    val memberMenuKeys: Lazy<List<String>> = lazy { globalizationSettingData.brivaNorFeatureOrderList ?: emptyList() }

    @JvmStatic
    val appSettings: ThemeKeys by lazy { ThemeKeys.from(shopProperties.layoutType ?: "") }

    @JvmStatic
    val themeType: ThemeKeys get() = appSettings

    @JvmStatic
    val serverTypeEnum: ChainType by lazy {
        // Comparison is on the lower-cased value, so "PX" and "px" both map to PX; null or any
        // other text gives NONE.
        when (globalizationSettingData.o2oFeaturewebViewTypetype?.toLowerCase()) {
            "px" -> ChainType.PX
            "cosmed" -> ChainType.COSMED
            "family" -> ChainType.FAMILY
            else -> ChainType.NONE
        }
    }

    @JvmStatic
    val chainType: ChainType get() = serverTypeEnum

    @JvmStatic
    val defaultServerEnum: ChainType get() = serverTypeEnum

    /**
     * The shop home's custom action bar: on for a brand identity type ("family", "px"), typed by it, and in a
     * retail-store shop, whose home's channels show and hide its store selector (the first type's, px).
     */
    @JvmStatic
    val isCustomActionBarEnabled: Boolean get() = unitType != null || isRetailStoreEnabled

    @JvmStatic
    val customActionBarType: String get() = unitType ?: ActionBarType.Px.value

    /** The brand identity type ("family", "px") that gives the store type. */
    @JvmStatic
    val unitType: String? get() = globalizationSettingData.o2oBrandIdentityTypetype

    @JvmStatic
    val storeType: StoreType get() = UnitTypeLoader()

    @JvmStatic
    val regionCode: String get() = countryCode()

    private val thirdPartyAppInfos: List<ThirdPartyAppInfo> by lazy { globalizationSettingData.thirdPartyAppInfo ?: emptyList() }

    @JvmStatic
    val serverConfigMap: Map<String, Module> by lazy { shopConfig.modules ?: emptyMap() }

    @JvmStatic
    val serverHeaders: Map<String, Map<String, String>> by lazy {
        if (globalizationSettingData.isCustomHeaderEnable && globalizationSettingData.customHeader != null) {
            gson.fromJson<Map<String, Map<String, String>>>(globalizationSettingData.customHeader, HeaderMapTypeToken().type)
        } else {
            emptyMap()
        }
    }

    // Build and debug switches, from the shop config's debug block.
    @JvmStatic
    val isWebViewEnabled: Boolean by lazy { shopConfig.debug?.enableLog ?: false }

    @JvmStatic
    val isStethoEnabled: Boolean get() = isWebViewEnabled

    @JvmStatic
    val isDebugFlagEnabled: Boolean by lazy { shopProperties.isLbs == 1 }

    @JvmStatic
    val isDebugEnabled: Boolean by lazy { shopConfig.debug?.isGodMode ?: false }

    @JvmField
    val dataDroidLogEnabled: Lazy<Boolean> = lazy { shopConfig.debug?.isDataLoggable ?: false }

    @JvmStatic
    val isOverrideHostNameVerify: Boolean by lazy { shopConfig.debug?.overWriteHostVerify ?: false }

    @JvmStatic
    val isSslDisabled: Boolean by lazy { shopProperties.isNoSslValidation == 1 }

    @JvmStatic
    val isHttpsEnabled: Boolean = true

    // Shop features.
    @JvmStatic
    val isLoginRequired: Boolean by lazy { globalizationSettingData.isNeedLoginToUseAppisEnable }

    @JvmStatic
    val isRetailStoreEnabled: Boolean get() = globalizationSettingData.isRetailStoreFeatureEnable

    @JvmStatic
    val isSingleSignOn: Boolean by lazy { globalizationSettingData.authLoginIsEnable }

    @JvmStatic
    val isSsoEnabled: Boolean get() = isSingleSignOn

    @JvmStatic
    val isSsoWebEnabled: Boolean get() = isSingleSignOn

    @JvmStatic
    val isOpenLoginWithBind: Boolean get() = isSingleSignOn

    @JvmStatic
    val thirdPartyAuthSrcParam: String by lazy { globalizationSettingData.authLoginSrc ?: "" }

    @JvmStatic
    val thirdPartyAuthSrcParamAuth: String by lazy { globalizationSettingData.authLoginAuthSrc ?: "" }

    @JvmStatic
    val isHostOverrideEnabled: Boolean get() = officialUrlPrefs.isOfficialUrlIsAvailable

    /** True for builds distributed outside Google Play. */
    @JvmStatic
    val isMemberEnabled: Boolean by lazy { shopProperties.isNonGooglePlay }

    @JvmStatic
    val hideCurrencyDesc: Boolean by lazy { globalizationSettingData.isHideCurrencyDescriptionisEnable }

    @JvmStatic
    val preciseSearchEnabled: Boolean by lazy { globalizationSettingData.isPreciseSearch }

    @JvmField
    val preciseSearchDefault: Lazy<Boolean> = lazy { globalizationSettingData.isPreciseSearch }

    /** NTD pay: the shop hides the currency note of the cart summary. */
    @JvmField
    val EnableNtdPay: Lazy<Boolean> = lazy { globalizationSettingData.isHideCurrencyDescriptionisEnable }

    /** The shop hides its supplier block (name, phone, address) on the shop introduction page. */
    @JvmField
    val hideSupplierInfoMgmtEnable: Lazy<Boolean> = lazy { globalizationSettingData.isHideShopPrivacyInfo }

    @JvmField
    val adultCensorTypeLazy: Lazy<Int> = lazy { shopProperties.isCensor }

    /** PX Pay's member card and credit card entries, from the global settings' links. */
    @JvmField
    val pxPayCardPayType: Lazy<String?> = lazy { globalizationSettingData.pxpayMemberCardLink }

    @JvmField
    val pxPayCreditCardType: Lazy<String?> = lazy { globalizationSettingData.pxpayCreditCartLink }

    @JvmStatic
    val shouldIgnoreSecuritySetting: Boolean by lazy { !globalizationSettingData.enableRootBlock }

    /** The retail-store feature under another name (the splash fetches the store channels on it, and reads them on isRetailStoreEnabled). */
    @JvmStatic
    val isAnalyticsEnabled: Boolean get() = globalizationSettingData.isRetailStoreFeatureEnable

    @JvmStatic
    var isShopFeatureEnabled = false

    @JvmStatic
    var cdnHost: String = ""

    @JvmStatic
    val isCustomerServiceEnabled: Boolean by lazy { globalizationSettingData.hasSidebarServiceDescriptionisEnable }

    @JvmStatic
    val isCouponEnabled: Boolean get() = isServerFeatureEnabled(ModuleKind.CyteRo)

    /** The discount event type that the home page's coupon and promotion flipper asks for. */
    @JvmField
    val discountEventType = 0

    /** The O2O coupon feature: coupons taken in the physical stores. */
    @JvmStatic
    val hasStoreCoupon: Boolean by lazy { globalizationSettingData.o2oFeatureo2oCouponisEnable }

    @JvmStatic
    val isNewFeatureEnabled: Boolean by lazy { globalizationSettingData.isNewPaymentTypeisEnable }

    @JvmStatic
    fun getServerConfigByEnum(enum: ModuleKind): Module? {
        // Lookup is by the enum constant's name, so keys in the module map must match the
        // ModuleKind names exactly, case included.
        return serverConfigMap[enum.name]
    }

    @JvmStatic
    fun getModuleSetting(enum: ModuleKind): Module? = getServerConfigByEnum(enum)

    // Uses the name for the current language when present, else the default name
    @JvmStatic
    fun getServerName(enum: ModuleKind): String {
        val config = serverConfigMap[enum.name]
        // A module that is missing or has enable false yields an empty string rather than its
        // name, so callers can't tell the two apart.
        if (config != null && config.enable) {
            return if (config.localization != null) {
                // Returns the name for the current language only when that entry is present and
                // non-empty; an empty string falls through to displayName, then to the enum name.
                config.localization?.let { localizedName ->
                    localizedName[LocaleUtils.getSwitchLang(context)]?.takeIf { it.isNotEmpty() }
                } ?: config.displayName ?: enum.name
            } else {
                config.displayName ?: enum.name
            }
        }
        return ""
    }

    // Member and location modules are switched by the member prefs, the rest by the module config
    @JvmStatic
    fun isServerFeatureEnabled(enum: ModuleKind): Boolean {
        // MEMBER and LOCATION ignore the module config entirely and read MemberPrefs, so their
        // enable flag in serverConfigMap has no effect here.
        return when (enum) {
            ModuleKind.MemberModule -> MemberPrefs.getInstance(context).memberModule
            ModuleKind.LocationMember -> MemberPrefs.getInstance(context).locationMember
            else -> serverConfigMap[enum.name]?.enable ?: false
        }
    }

    @JvmStatic
    fun hasModule(enum: ModuleKind): Boolean = isServerFeatureEnabled(enum)

    @JvmStatic
    fun isModuleEnabled(enum: ModuleKind): Boolean = isServerFeatureEnabled(enum)

    @JvmStatic
    fun findRedirectInfo(enum: Enum<*>): ThirdPartyAppInfo? {
        // Matches by enum name against componentName and returns the first hit; duplicates after
        // it are ignored, and no match gives null.
        return thirdPartyAppInfos.find { it.componentName == enum.name }
    }

    /**
     * These getters read the prefs on every access rather than caching, so they reflect later
     * writes.
     */
    @JvmStatic
    val serverSettings: String
        get() = officialUrlPrefs.officialUrl

    @JvmStatic
    val isSkuCacheEnabled: Boolean
        get() = addMultipleQuantityPrefs.isEnableAddMultipleQuantities

    @JvmStatic
    val isFacebookWebView: Boolean
        get() = fbFanPageStore.isFBFanPageWebView

    @JvmStatic
    val isFbFanPageEnabled: Boolean
        get() = fbFanPageStore.isFBFanPageWebView

    /** The currency and language tables for LocaleUtils. */
    object Companion {
        @JvmStatic
        fun getDefaultCurrency(): String = currency

        @JvmStatic
        fun getDefaultLang(): String = defaultLanguage

        @JvmStatic
        fun getSupportedCurrencyDefault(): List<String> =
            i18nSetting.availableDisplayCurrencies?.split(",") ?: emptyList()

        @JvmStatic
        fun getSupportedLangDefault(): List<String> = i18nSetting.availableLanguages?.split(",") ?: emptyList()

        @JvmStatic
        fun getServerMap(): Map<String, Currency> =
            gson.fromJson(i18nSetting.allCurrencies ?: "{}", CurrencyMapTypeToken().type)

        @JvmStatic
        fun getLangMap(): Map<String, Map<String, String>> =
            gson.fromJson(i18nSetting.allLanguages ?: "{}", LangMapTypeToken().type)

        @JvmStatic
        fun getRateMap(): Map<String, Map<String, BigDecimal>> =
            raw.currencyExchangeRateList?.associate { it.baseCurrency to it.rates } ?: emptyMap()
    }

    private class CurrencyMapTypeToken : com.google.gson.reflect.TypeToken<Map<String, Currency>>()

    private class HeaderMapTypeToken : com.google.gson.reflect.TypeToken<Map<String, Map<String, String>>>()

    private class LangMapTypeToken : com.google.gson.reflect.TypeToken<Map<String, Map<String, String>>>()
}
