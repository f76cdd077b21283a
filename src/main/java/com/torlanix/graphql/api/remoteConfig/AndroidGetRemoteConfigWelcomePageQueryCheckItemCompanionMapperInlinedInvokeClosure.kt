package com.torlanix.graphql.api.remoteConfig

import e.d.a.g.t.n
import e.d.a.g.t.q

/**
 * Mapper for one CheckItem object, delegating to its companion invoke.
 */
class AndroidGetRemoteConfigWelcomePageQueryCheckItemCompanionMapperInlinedInvokeClosure :
    n {
  override fun map(responseReader: q): Android_getRemoteConfig_welcomePageQuery.CheckItem =
      Android_getRemoteConfig_welcomePageQuery.CheckItem.invoke(responseReader)
}
