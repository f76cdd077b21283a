/*
 * Loads the data for a welcome screen by sending up to four GraphQL requests through
 * TorlaNixApiClient and zipping their results into one WelcomeComposeData. fetchWelcomePage builds
 * each source stream and substitutes a constant stream when the user is logged out or analytics is
 * disabled. WelcomePageCombiner then merges one item from each source. The mappers turn raw Apollo
 * responses into plain values, and RemoteConfigMapper also writes flags into the shared
 * ApiUrls.defaultConfig as a side effect. Only the remote config stream recovers from errors, so
 * an error in any other source ends the zipped stream.
 */
package app.core

import app.api.ApiUrls
import app.settings.AppConfig
import app.settings.MemberPrefs
import app.settings.model.CmsState
import app.settings.model.LoginMemberStatus
import app.settings.model.RemoteConfig
import app.settings.model.RetailStoreChannelWrapper
import app.settings.model.ShopContract
import app.settings.model.ShopContractSetting
import app.settings.model.ShopStaticSetting
import app.settings.model.WelcomeComposeData
import com.torlanix.graphql.api.LoginStateQuery
import com.torlanix.graphql.api.remoteConfig.Android_getRemoteConfig_welcomePageQuery
import com.torlanix.graphql.api.welcomePage.Android_getRetailStoreSettingsQuery
import com.torlanix.graphql.api.welcomePage.Android_welcomePageApiQuery
import com.torlanix.retrofit.TorlaNixApiClient
import com.apollographql.apollo.api.Response
import io.reactivex.Flowable
import io.reactivex.functions.Function
import io.reactivex.functions.Function4

class WelcomePageRepository {
    fun fetchWelcomePage(isLoggedIn: Boolean): Flowable<WelcomeComposeData> {
        // When logged out, one empty string stands in for the status so that zip still gets an
        // item; LoginStateMapper also yields an empty string when no status comes back, so the two
        // cases look the same downstream.
        val loginState = if (isLoggedIn) TorlaNixApiClient.sendRequest(
            LoginStateQuery()
        ).map(LoginStateMapper.instance) else Flowable.just("")
        // Errors are replaced by a default RemoteConfig, so a failed config request does not fail
        // the whole page.
        val remoteConfig = TorlaNixApiClient.sendBackupRequest(
            Android_getRemoteConfig_welcomePageQuery(
                AppConfig.shopId
            )
        )
            .map(RemoteConfigMapper.instance)
            .onErrorReturnItem(RemoteConfig())

        // With analytics disabled, an empty channel list is emitted instead of querying the retail
        // store settings.
        val retailStoreData = if (AppConfig.isAnalyticsEnabled)
            TorlaNixApiClient.sendBackupRequest(
                Android_getRetailStoreSettingsQuery(
                    AppConfig.shopId
                )
            )
                .map(RetailStoreMapper.instance)
        else Flowable.just(listOf())

        // zip emits only as many items as its shortest source, so a source that completes without
        // emitting gives no result at all; the welcome page response stays raw and is parsed in
        // the combiner.
        return Flowable.zip(
            loginState,
            TorlaNixApiClient.sendBackupRequest(
                Android_welcomePageApiQuery(
                    AppConfig.shopId,
                    AppConfig.redirectUrl,
                    "AndroidApp",
                    "Mobile"
                )
            ),
            remoteConfig,
            retailStoreData,
            WelcomePageCombiner.instance
        )
    }

    private class LoginStateMapper : Function<Response<*>, String> {
        @Throws(Exception::class)
        override fun apply(response: Response<*>): String {
            // A null data object or any null field along the chain yields an empty string.
            return (response.data as LoginStateQuery.Data?)?.welcomePage?.loginMemberStatus
                ?.status ?: ""
        }

        companion object {
            val instance = LoginStateMapper()
        }
    }

    /**
     * Builds each section with defaults, so missing API fields become false, empty maps or stored
     * preferences instead of nulls.
     */
    internal class WelcomePageCombiner : Function4<String, Response<*>, RemoteConfig, List<RetailStoreChannelWrapper>, WelcomeComposeData> {
        companion object {
            val instance = WelcomePageCombiner()
        }

        @Throws(Exception::class)
        override fun apply(
            loginStatus: String,
            welcomePageApiData: Response<*>,
            remoteConfig: RemoteConfig,
            retailStoreData: List<RetailStoreChannelWrapper>
        ): WelcomeComposeData {
            val loginMemberStatus = LoginMemberStatus(loginStatus)

            val shopContract = ShopContract()

            val data = welcomePageApiData.data as Android_welcomePageApiQuery.Data?
            // Fall back to the locally stored member settings when the API gives none
            shopContract.memberModule =
                data?.welcomePage?.shopContract?.isMemberModule ?: MemberPrefs.getInstance(
                    TorlaNixApp.appContext
                ).memberModule
            // Uses the same MemberPrefs fallback as memberModule, fetching the preferences again
            // for this field.
            shopContract.locationMember =
                data?.welcomePage?.shopContract?.isLocationMember ?: MemberPrefs.getInstance(
                    TorlaNixApp.appContext
                ).locationMember

            val shopContractSetting = ShopContractSetting()
            // CRM is treated as disabled when the field is missing.
            shopContractSetting.isCrmEnable =
                data?.welcomePage?.shopContractSetting?.isCRMEnabled ?: false

            // The third-party auth flag is passed through as is and can be null, while the SSO
            // flag defaults to false.
            val shopStaticSetting = ShopStaticSetting(
                data?.welcomePage?.shopStaticSetting
                    ?.isThirdPartyBasedAuthEnabled,
                data?.welcomePage?.shopStaticSetting
                    ?.isThirdPartyAppSSOEnabled ?: false
            )

            val cmsState = CmsState()
            cmsState.state = data?.appState?.cmsState?.result ?: false
            // Both style fields are parsed into maps by parseAs, and an absent field becomes an
            // empty HashMap.
            cmsState.themeColorInfo =
                data?.appState?.cmsState?.themeColorInfo?.parseAs<Map<String, Any>>()
                    ?: HashMap()
            cmsState.globalStyleData =
                data?.appState?.cmsState?.globalStyleData?.parseAs<Map<String, Any>>()
                    ?: HashMap()
            cmsState.isShowTagCategory =
                data?.appState?.cmsState?.isShowTagCategory ?: false

            return WelcomeComposeData(
                shopContract,
                loginMemberStatus,
                shopContractSetting,
                shopStaticSetting,
                cmsState,
                remoteConfig,
                retailStoreData
            )
        }
    }

    private class RemoteConfigMapper : Function<Response<*>, RemoteConfig> {
        @Throws(Exception::class)
        override fun apply(response: Response<*>): RemoteConfig {
            val remoteConfig = response.data as Android_getRemoteConfig_welcomePageQuery.Data?
            val remoteConfigObj = remoteConfig?.remoteConfig?.asAndroidRemoteConfig

            if (remoteConfigObj != null) {
                // These writes change process-wide state during the map step, so other readers of
                // defaultConfig see new values only after this response is mapped.
                ApiUrls.defaultConfig
                    .remoteFlag = remoteConfigObj.isPersistedQueryEnabled
                ApiUrls.defaultConfig
                    .welcomeEnabled = remoteConfigObj.sessionManagement.isEnable
                ApiUrls.defaultConfig
                    .checkItems = remoteConfigObj.sessionManagement.checkItems

                // Only four flags go into the returned value; the other three were written to
                // defaultConfig above.
                return RemoteConfig(
                    isBrandIdentityFixed = remoteConfigObj.isBrandIdentityFixed,
                    isBoardModuleEnabled = remoteConfigObj.isBoardModuleEnabled,
                    isReCaptchaEnable = remoteConfigObj.isReCaptchaEnabled,
                    isInAppUpdateEnable = remoteConfigObj.isInAppUpdateEnabled
                )
            }

            // When the data or the Android config is absent, defaultConfig is left unchanged and
            // all flags keep their defaults.
            return RemoteConfig()
        }

        companion object {
            val instance = RemoteConfigMapper()
        }
    }

    private class RetailStoreMapper : Function<Response<*>, List<RetailStoreChannelWrapper>> {
        @Throws(Exception::class)
        override fun apply(response: Response<*>): List<RetailStoreChannelWrapper> {
            // Returns an empty list when the data, the welcome page, the setting or the channel
            // list is null.
            val data = response.data as Android_getRetailStoreSettingsQuery.Data?

            val channels =
                data?.welcomePage?.retailStoreSetting?.channels
                    ?: return listOf()

            // Null entries and null fields become empty strings or false, so the result has as
            // many items as the response; for example, [null, entry with displayText "A"] gives
            // two wrappers, the first one all empty.
            return channels.map {
                RetailStoreChannelWrapper(
                    it?.typeDef ?: "",
                    it?.displayText ?: "",
                    it?.pageCode ?: "",
                    it?.isShowAddress ?: false,
                    it?.icon ?: "",
                    it?.actionType ?: "",
                    it?.selectedColor ?: "",
                    it?.notSelectedColor ?: ""
                )
            }
        }

        companion object {
            val instance = RetailStoreMapper()
        }
    }
}
