/*
 * Holds shop-level properties that Gson maps mostly from PascalCase JSON keys, while
 * iOSVersionName keeps its own casing. The IsCensor, IsLbs and IsNoSslValidation flags arrive as
 * Int, whereas IsNonGooglePlay is a Boolean. Nested maps hold a permission list per module name
 * and a MainTab per tab key.
 */
package app.config.model

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Gson builds this through the no-arg constructor and absent
 * keys keep 0, false or null. padGaId is typed Any?, so Gson yields a String for a JSON string, a
 * Double for a number such as 5 (read as 5.0) and a map for an object, and callers must check
 * which type they got.
 */
data class ShopProperties(
    
    @SerializedName("AndroidModulePermissions")
    var androidModulePermissions: Map<String, List<String>>? = null,
    
    @SerializedName("AndroidStraasClientId")
    var androidStraasClientId: String? = null,
    
    @SerializedName("AndroidVersionCode")
    var androidVersionCode: Int = 0,
    
    @SerializedName("AndroidVersionName")
    var androidVersionName: String? = null,
    
    @SerializedName("AppName")
    var appName: String? = null,
    
    @SerializedName("BranchKey")
    var branchKey: String? = null,
    
    @SerializedName("BrandIdentity")
    var brandIdentity: Int = 0,
    
    @SerializedName("BrandLink1")
    var brandLink1: String? = null,
    
    @SerializedName("BrandLink2")
    var brandLink2: String? = null,
    
    @SerializedName("ColorTitle")
    var colorTitle: String? = null,
    
    @SerializedName("FbAppId")
    var fbAppId: String? = null,
    
    @SerializedName("GlobalAppTracker")
    var globalAppTracker: String? = null,
    
    @SerializedName("GlobalLogLevel")
    var globalLogLevel: String? = null,
    
    @SerializedName("GoogleGa")
    var googleGa: String? = null,
    
    @SerializedName("iOSVersionName")
    var iOSVersionName: String? = null,
    
    @SerializedName("IosStraasClientId")
    var iosStraasClientId: String? = null,
    
    @SerializedName("IsCensor")
    var isCensor: Int = 0,
    
    @SerializedName("IsLbs")
    var isLbs: Int = 0,
    
    @SerializedName("IsNoSslValidation")
    var isNoSslValidation: Int = 0,
    
    @SerializedName("LayoutType")
    var layoutType: String? = null,
    
    @SerializedName("LoginStyle")
    var loginStyle: String? = null,
    
    @SerializedName("MainTabs")
    var mainTabs: Map<String, MainTab>? = null,
    
    @SerializedName("PadGaId")
    var padGaId: Any? = null,
    
    @SerializedName("ShopId")
    var shopId: Int = 0,
    
    @SerializedName("SideBarArrange")
    var sideBarArrange: List<String>? = null,
    
    @SerializedName("ThemeColorId")
    var themeColorId: Int = 0,
    
    @SerializedName("IsNonGooglePlay")
    var isNonGooglePlay: Boolean = false,
    
    @SerializedName("ReCaptchaConfig")
    var reCaptchaConfig: ReCaptchaConfig? = null,
    
    @SerializedName("TapPay")
    var tapPay: TapPay? = null,
    
)
