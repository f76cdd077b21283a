/*
 * Holds two third-party login flags, of which only the auth flag is nullable.
 */
package app.settings.model

data class ShopStaticSetting(
        val isThirdPartyBasedAuthEnabled: Boolean?,
        val isThirdPartyAppSSOEnabled: Boolean
)
