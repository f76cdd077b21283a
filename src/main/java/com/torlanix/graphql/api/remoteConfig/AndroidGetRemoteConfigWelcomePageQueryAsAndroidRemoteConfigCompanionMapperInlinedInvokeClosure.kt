package com.torlanix.graphql.api.remoteConfig

import com.apollographql.apollo.api.internal.ResponseFieldMapper as n
import com.apollographql.apollo.api.internal.ResponseReader as q

/**
 * Maps the AsAndroidRemoteConfig fragment by delegating to its companion invoke.
 */
class AndroidGetRemoteConfigWelcomePageQueryAsAndroidRemoteConfigCompanionMapperInlinedInvokeClosure : n<Android_getRemoteConfig_welcomePageQuery.AsAndroidRemoteConfig> {
  override fun map(responseReader: q): Android_getRemoteConfig_welcomePageQuery.AsAndroidRemoteConfig =
      Android_getRemoteConfig_welcomePageQuery.AsAndroidRemoteConfig.invoke(responseReader)
}
