package com.torlanix.graphql.api.remoteConfig

import e.d.a.g.t.n
import e.d.a.g.t.q

/**
 * Mapper for the sessionManagement object via its companion invoke.
 */
class AndroidGetRemoteConfigWelcomePageQuerySessionManagementCompanionMapperInlinedInvokeClosure :
    n {
  override fun map(responseReader: q): Android_getRemoteConfig_welcomePageQuery.SessionManagement =
      Android_getRemoteConfig_welcomePageQuery.SessionManagement.invoke(responseReader)
}
