/*
 * Holds app profile settings in mutable fields with defaults, plus read-only aliases that return
 * those fields under other names. The retail store page flag defaults to true and every other flag
 * to false.
 */
package app.settings.model

import app.salepage.list2.ServiceData

data class AppProfile(
    var cdnDomain: String = "",
    var isOfficialUrlAvailable: Boolean = false,
    var isForcedOfficialDomain: Boolean = false,
    var officialUrl: String = "",
    var mobileDomain: String = "",
    var isFbFanPageWebView: Boolean = false,
    var isAntiFraud: Boolean = false,
    var isEnabledCartPreview: Boolean = false,
    var soldOutType: Int = 0,
    var serviceTypeList: List<ServiceData> = emptyList(),
    var isEnabledDefaultRetailStorePage: Boolean = true,
    var isEnableAddMultipleQuantities: Boolean = false,
    var isPassOuterMemberCode: Boolean = false
) {
    // The splash's names for these settings: WelcomePageActivity.applyCdnSettings reads them in the order of the fields above.
    val cdnHost get() = cdnDomain
    /**
     * The aliases have no backing field, so each read returns the field's current value, and they
     * are left out of equals, hashCode, toString and copy.
     */
    val isOfficialUrlEnabled get() = isOfficialUrlAvailable
    val isOfficialUrlRedirect get() = isForcedOfficialDomain
    val officialDomain get() = mobileDomain
    val isMemberEnabled get() = isFbFanPageWebView
    val isShopFeatureEnabled get() = isAntiFraud
    val isAddMultipleQuantityEnabled get() = isEnableAddMultipleQuantities
    val isRetailStoreEnabled get() = isEnabledDefaultRetailStorePage
    val shoppingCartSetting get() = isEnabledCartPreview
    /**
     * officialUrl, soldOutType and isPassOuterMemberCode have no alias.
     */
    val pxServices get() = serviceTypeList
}
