package com.torlanix.graphql.api.remoteConfig

import com.apollographql.apollo.api.internal.ResponseReader as q

/**
 * Reads the AsAndroidRemoteConfig fragment from the remoteConfig reader.
 */
object AndroidGetRemoteConfigWelcomePageQueryRemoteConfigCompanionInvokeAsAndroidRemoteConfigClosure1x1 : Function1<q, Android_getRemoteConfig_welcomePageQuery.AsAndroidRemoteConfig> {
  override fun invoke(reader: q): Android_getRemoteConfig_welcomePageQuery.AsAndroidRemoteConfig =
      Android_getRemoteConfig_welcomePageQuery.AsAndroidRemoteConfig.invoke(reader)
}
