package com.torlanix.graphql.api.remoteConfig

import com.apollographql.apollo.api.internal.ResponseFieldMapper as n
import com.apollographql.apollo.api.internal.ResponseReader as q

/**
 * Mapper for one CheckItem object, delegating to its companion invoke.
 */
class AndroidGetRemoteConfigWelcomePageQueryCheckItemCompanionMapperInlinedInvokeClosure : n<Android_getRemoteConfig_welcomePageQuery.CheckItem> {
  override fun map(responseReader: q): Android_getRemoteConfig_welcomePageQuery.CheckItem =
      Android_getRemoteConfig_welcomePageQuery.CheckItem.invoke(responseReader)
}
