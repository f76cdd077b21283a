package com.torlanix.graphql.api.remoteConfig

import com.apollographql.apollo.api.internal.ResponseFieldMapper as n
import com.apollographql.apollo.api.internal.ResponseReader as q

/**
 * Top-level mapper that turns the response into the query Data.
 */
class AndroidGetRemoteConfigWelcomePageQueryResponseFieldMapperInlinedInvokeClosure : n<Android_getRemoteConfig_welcomePageQuery.Data> {
  override fun map(responseReader: q): Android_getRemoteConfig_welcomePageQuery.Data {
    return Android_getRemoteConfig_welcomePageQuery.Data.invoke(responseReader)
  }
}
