/*
 * Holds remote config feature switches; an instance built with no arguments has every switch off.
 */
package app.settings.model

import com.torlanix.graphql.api.remoteConfig.Android_getRemoteConfig_welcomePageQuery

data class RemoteConfig(
    val isBrandIdentityFixed: Boolean = false,
    val isBoardModuleEnabled: Boolean = false,
    val sessionManagement: Android_getRemoteConfig_welcomePageQuery.SessionManagement =
        Android_getRemoteConfig_welcomePageQuery.SessionManagement(isEnable = false, checkItems = emptyList()),
    val isPersistedQueryEnabled: Boolean = false,
    val isReCaptchaEnable: Boolean = false,
    val isInAppUpdateEnable: Boolean = false
)
