package com.torlanix.graphql.api.remoteConfig

import e.d.a.g.t.n
import e.d.a.g.t.q

/**
 * Mapper for the remoteConfig object, passing the reader unchanged.
 */
class AndroidGetRemoteConfigWelcomePageQueryRemoteConfigCompanionMapperInlinedInvokeClosure :
    n {
  override fun map(responseReader: q): Android_getRemoteConfig_welcomePageQuery.RemoteConfig =
      Android_getRemoteConfig_welcomePageQuery.RemoteConfig.invoke(responseReader)
}
