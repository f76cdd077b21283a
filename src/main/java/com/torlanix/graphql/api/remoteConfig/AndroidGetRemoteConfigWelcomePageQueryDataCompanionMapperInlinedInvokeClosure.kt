package com.torlanix.graphql.api.remoteConfig

import e.d.a.g.t.n
import e.d.a.g.t.q

/**
 * Maps the Data root of the welcome page query.
 */
class AndroidGetRemoteConfigWelcomePageQueryDataCompanionMapperInlinedInvokeClosure : n {
  override fun map(responseReader: q): Android_getRemoteConfig_welcomePageQuery.Data =
      Android_getRemoteConfig_welcomePageQuery.Data.invoke(responseReader)
}
