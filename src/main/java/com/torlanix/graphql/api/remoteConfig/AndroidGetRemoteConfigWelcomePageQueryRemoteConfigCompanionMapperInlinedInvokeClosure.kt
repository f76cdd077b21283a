package com.torlanix.graphql.api.remoteConfig

import com.apollographql.apollo.api.internal.ResponseFieldMapper as n
import com.apollographql.apollo.api.internal.ResponseReader as q

/**
 * Mapper for the remoteConfig object, passing the reader unchanged.
 */
class AndroidGetRemoteConfigWelcomePageQueryRemoteConfigCompanionMapperInlinedInvokeClosure : n<Android_getRemoteConfig_welcomePageQuery.RemoteConfig> {
  override fun map(responseReader: q): Android_getRemoteConfig_welcomePageQuery.RemoteConfig =
      Android_getRemoteConfig_welcomePageQuery.RemoteConfig.invoke(responseReader)
}
