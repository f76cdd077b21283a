package com.torlanix.graphql.api.remoteConfig

import e.d.a.g.t.n
import e.d.a.g.t.q

/**
 * Maps the AsAndroidRemoteConfig fragment by delegating to its companion invoke.
 */
class AndroidGetRemoteConfigWelcomePageQueryAsAndroidRemoteConfigCompanionMapperInlinedInvokeClosure : n {
  override fun map(responseReader: q): Android_getRemoteConfig_welcomePageQuery.AsAndroidRemoteConfig =
      Android_getRemoteConfig_welcomePageQuery.AsAndroidRemoteConfig.invoke(responseReader)
}
