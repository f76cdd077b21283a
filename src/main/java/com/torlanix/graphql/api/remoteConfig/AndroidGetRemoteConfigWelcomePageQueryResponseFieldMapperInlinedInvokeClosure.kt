package com.torlanix.graphql.api.remoteConfig

import e.d.a.g.t.n
import e.d.a.g.t.q

/**
 * Top-level mapper that turns the response into the query Data.
 */
class AndroidGetRemoteConfigWelcomePageQueryResponseFieldMapperInlinedInvokeClosure : n {
  override fun map(responseReader: q): Android_getRemoteConfig_welcomePageQuery.Data {
    return Android_getRemoteConfig_welcomePageQuery.Data.invoke(responseReader)
  }
}
