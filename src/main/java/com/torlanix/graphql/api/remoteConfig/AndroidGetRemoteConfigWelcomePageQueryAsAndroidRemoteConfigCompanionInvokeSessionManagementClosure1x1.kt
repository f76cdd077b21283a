package com.torlanix.graphql.api.remoteConfig

import com.apollographql.apollo.api.internal.ResponseReader as q

/**
 * Reads the nested sessionManagement object from the given reader.
 */
object AndroidGetRemoteConfigWelcomePageQueryAsAndroidRemoteConfigCompanionInvokeSessionManagementClosure1x1 : Function1<q, Android_getRemoteConfig_welcomePageQuery.SessionManagement> {
  override fun invoke(reader: q): Android_getRemoteConfig_welcomePageQuery.SessionManagement =
      Android_getRemoteConfig_welcomePageQuery.SessionManagement.invoke(reader)
}
