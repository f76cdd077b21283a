package com.torlanix.graphql.api.remoteConfig

import com.apollographql.apollo.api.internal.ResponseFieldMapper as n
import com.apollographql.apollo.api.internal.ResponseReader as q

/**
 * Maps the Data root of the welcome page query.
 */
class AndroidGetRemoteConfigWelcomePageQueryDataCompanionMapperInlinedInvokeClosure : n<Android_getRemoteConfig_welcomePageQuery.Data> {
  override fun map(responseReader: q): Android_getRemoteConfig_welcomePageQuery.Data =
      Android_getRemoteConfig_welcomePageQuery.Data.invoke(responseReader)
}
