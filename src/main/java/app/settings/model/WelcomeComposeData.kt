/*
 * A mutable bundle of nullable shop, member, settings, CMS and remote-config data, plus a non-null
 * list of retail store channels.
 */
package app.settings.model

data class WelcomeComposeData(
    var shopContract: ShopContract?,
    var loginMemberStatus: LoginMemberStatus?,
    var shopContractSetting: ShopContractSetting?,
    var shopStaticSetting: ShopStaticSetting?,
    var cmsState: CmsState?,
    var remoteConfig: RemoteConfig?,
        var retailStoreChannelData: List<RetailStoreChannelWrapper>
)
