package app.settings

import android.annotation.SuppressLint
import android.content.Context
import app.config.model.AppInformation
import app.config.model.CmsThemeData
import app.config.model.ConfigDelegate
import app.config.model.GlobalizationSettingData
import app.config.model.I18nSetting
import app.config.model.LayoutSetting
import app.config.model.MergeConfig
import app.config.model.Module
import app.config.model.ModuleKind
import app.config.model.ServerConfig
import app.config.model.ServerInfo
import app.config.model.ShopConfig
import app.config.model.ShopFeatureSetting
import app.config.model.ShopProperties
import app.config.model.ThirdPartyAppInfo
import app.ui.helper.LocaleUtils
import com.google.gson.Gson
import com.torlanix.data.model.redirectwhitelist.WhitelistInfo

/**
 * The object holds a Context for the process lifetime; storing the application context keeps this
 * from pinning an activity.
 */
@SuppressLint("StaticFieldLeak")
object AppConfig {

    /**
     * Must be assigned before reading any prefs-backed property or calling getServerName or
     * isServerFeatureEnabled; otherwise UninitializedPropertyAccessException is thrown.
     */
    lateinit var context: Context
    var isDebugMode = false
    var isReleaseBuild = false
    val gson = Gson()
    const val maxPageCount = 6

    var whitelistInfos: List<WhitelistInfo> = emptyList()
    var stringList: List<String> = emptyList()

    /**
     * Every config-backed value below reads through this lazy, so the config is loaded once, on
     * first access of any of them.
     */
    private val mergeConfig: MergeConfig by lazy { EncryptedConfigLoader() }

    private val appInformation: AppInformation by lazy { mergeConfig.appInformation }

    private val shopProperties: ShopProperties by lazy { mergeConfig.shopProperties }

    private val cmsThemeData: CmsThemeData by lazy { mergeConfig.cmsData.cmsThemeData }

    private val globalizationSettingData: GlobalizationSettingData by lazy { mergeConfig.globalizationSettingData }

    private val i18nSetting: I18nSetting by lazy { mergeConfig.i18nSettings }

    private val layoutSetting: LayoutSetting by lazy { mergeConfig.layoutSetting }

    private val shopFeatureSetting: ShopFeatureSetting by lazy { mergeConfig.shopFeatureSetting }

    /**
     * The prefs objects are created on first access with the context held at that moment; later
     * changes to context don't rebuild them.
     */
    private val fbFanPageStatusPrefs: FBFanPageStatusPrefs by ConfigDelegate(lazy { FBFanPageStatusPrefs(context) })

    val officialShopUrlPrefs: OfficialShopUrlPrefs by ConfigDelegate(lazy { OfficialShopUrlPrefs(context) })

    val listPrefs: ListPrefs by ConfigDelegate(lazy { ListPrefs(context) })

    private val soldOutTypePrefs: SoldOutTypePrefs by ConfigDelegate(lazy { SoldOutTypePrefs(context) })

    private val skuPrefs: SkuPrefs by ConfigDelegate(lazy { SkuPrefs(context) })

    private val memberPrefs: MemberPrefs by ConfigDelegate(lazy { MemberPrefs.getInstance(context) })

    // The second argument supplies the value used when the lazy one is not available
    val domain: ServerConfig by ConfigDelegate(lazy { mergeConfig.serverConfig }) { ServerConfig() }

    /**
     * Each server URL falls back to an empty string when its lazy value is not available, so
     * callers may receive "" instead of a host.
     */
    val apiServer: String by ConfigDelegate(lazy { domain.apiServer }) { "" }

    val appServer: String by ConfigDelegate(lazy { domain.appServer }) { "" }

    val webServer: String by ConfigDelegate(lazy { domain.webServer }) { "" }

    val cdnServer: String by ConfigDelegate(lazy { domain.cdnServer }) { "" }

    val api2Server: String by ConfigDelegate(lazy { domain.api2Server }) { "" }

    val cyteRoServer: String by ConfigDelegate(lazy { domain.cyteRoServer }) { "" }

    private val cmsServer: String by ConfigDelegate(lazy { domain.cmsServer }) { "" }

    private val trackingServer: String by ConfigDelegate(lazy { domain.trackingServer }) { "" }

    val graphQLServer: String by ConfigDelegate(lazy { domain.graphQLServer }) { "" }

    val appCdnServer: String by ConfigDelegate(lazy { domain.appCdnServer }) { "" }

    val shopId: Int by lazy { appInformation.shopId }

    val serverMap: Map<String, ServerInfo> by lazy { mergeConfig.serverMap }

    /**
     * split always returns at least one element, so an empty currencyList becomes a list holding
     * one empty string, not an empty list.
     */
    private val currencyList: List<String> by lazy { i18nSetting.currencyList.split(",") }

    /**
     * Same as the currency list: an empty languageList yields a single empty entry.
     */
    private val languageList: List<String> by lazy { i18nSetting.languageList.split(",") }

    private val brivaNorOrder by lazy { globalizationSettingData.brivaNorOrder }

    private val sideBarArrange by lazy { layoutSetting.sideBarArrange }

    val shopName: String by lazy { appInformation.shopName }

    val packageName: String by lazy { appInformation.packageName }

    val serverTypeEnum: ChainType by lazy {
        // Comparison is on the lower-cased value, so "PX" and "px" both map to PX; null or any
        // other text gives NONE.
        when (globalizationSettingData.o2oFeatureWebViewType?.toLowerCase()) {
            "px" -> ChainType.PX
            "cosmed" -> ChainType.COSMED
            "family" -> ChainType.FAMILY
            else -> ChainType.NONE
        }
    }

    private val thirdPartyAppInfos: List<ThirdPartyAppInfo> by lazy { shopProperties.thirdPartyAppInfo }

    val isCartEnabled: Boolean by lazy { shopFeatureSetting.isCart }

    val isWebViewEnabled: Boolean by lazy { shopFeatureSetting.isWebView }

    val isShareEnabled: Boolean by lazy { shopFeatureSetting.isShare }

    val serverConfigMap: Map<String, Module> by lazy { mergeConfig.module }

    val externalBrowserPrefs: ExternalBrowserPrefs by lazy { mergeConfig.externalBrowserPrefs }

    val isDebugFlagEnabled: Boolean by lazy { appInformation.isDebug }

    val defaultLanguage: String by lazy { i18nSetting.defaultLanguage }

    val defaultCurrency: String by lazy { i18nSetting.defaultCurrency }

    val appName: String by lazy { appInformation.appName }

    val isCustomerServiceEnabled: Boolean by lazy { shopFeatureSetting.isCustomerService }

    val isCouponEnabled: Boolean by lazy { shopFeatureSetting.isCoupon }

    val serverHeaders: Map<String, Map<String, String>> by lazy { mergeConfig.serverHeaders }

    val themeColor: String by lazy { cmsThemeData.themeColor }

    val isNewFeatureEnabled: Boolean by lazy { shopFeatureSetting.isNewFeature }

    val isSearchEnabled: Boolean by lazy { shopFeatureSetting.isSearch }

    val isPromotionEnabled: Boolean by lazy { shopFeatureSetting.isPromotion }

    val featureFlags: FeatureFlags by lazy { mergeConfig.featureFlags }

    val isHttpsEnabled: Boolean by lazy { appInformation.isHttps }

    fun getServerConfigByEnum(enum: ModuleKind): Module? {
        // Lookup is by the enum constant's name, so keys in the module map must match the
        // ModuleKind names exactly, case included.
        return serverConfigMap[enum.name]
    }

    // Uses the name for the current language when present, else the default name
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
    fun isServerFeatureEnabled(enum: ModuleKind): Boolean {
        // MEMBER and LOCATION ignore the module config entirely and read MemberPrefs, so their
        // enable flag in serverConfigMap has no effect here.
        return when (enum) {
            ModuleKind.MEMBER -> MemberPrefs.getInstance(context).memberModulePref
            ModuleKind.LOCATION -> MemberPrefs.getInstance(context).locationMemberPref
            else -> serverConfigMap[enum.name]?.enable ?: false
        }
    }

    fun findRedirectInfo(enum: ShopConfig): ThirdPartyAppInfo? {
        // Matches by enum name against componentName and returns the first hit; duplicates after
        // it are ignored, and no match gives null.
        return thirdPartyAppInfos.find { it.componentName == enum.name }
    }

    /**
     * These getters read the prefs on every access rather than caching, so they reflect later
     * writes.
     */
    val serverSettings: String
        get() = officialShopUrlPrefs.serverSettingsValue

    val officialShopUrl: String
        get() = officialShopUrlPrefs.url

    val isOfficialShopUrlEnabled: Boolean
        get() = officialShopUrlPrefs.isEnabled

    val isOfficialShopUrlVisible: Boolean
        get() = officialShopUrlPrefs.isVisible

    val isSkuCacheEnabled: Boolean
        get() = skuPrefs.isEnableAddMultipleQuantitiesPref

    val isFbFanPageEnabled: Boolean
        get() = fbFanPageStatusPrefs.isEnabled
}
