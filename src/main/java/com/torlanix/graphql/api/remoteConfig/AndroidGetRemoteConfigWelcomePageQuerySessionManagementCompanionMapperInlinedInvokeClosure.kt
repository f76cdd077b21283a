package com.torlanix.graphql.api.remoteConfig

import com.apollographql.apollo.api.internal.ResponseFieldMapper as n
import com.apollographql.apollo.api.internal.ResponseReader as q

/**
 * Mapper for the sessionManagement object via its companion invoke.
 */
class AndroidGetRemoteConfigWelcomePageQuerySessionManagementCompanionMapperInlinedInvokeClosure : n<Android_getRemoteConfig_welcomePageQuery.SessionManagement> {
  override fun map(responseReader: q): Android_getRemoteConfig_welcomePageQuery.SessionManagement =
      Android_getRemoteConfig_welcomePageQuery.SessionManagement.invoke(responseReader)
}
