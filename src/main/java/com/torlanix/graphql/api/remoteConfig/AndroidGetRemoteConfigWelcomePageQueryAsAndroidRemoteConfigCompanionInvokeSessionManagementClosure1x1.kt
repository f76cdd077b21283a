/*
 * Function form of SessionManagement parsing: invoke takes a ResponseReader positioned on a
 * SessionManagement object and returns what SessionManagement.invoke builds from it.
 */
package com.torlanix.graphql.api.remoteConfig

import com.apollographql.apollo.api.internal.ResponseReader

object AndroidGetRemoteConfigWelcomePageQueryAsAndroidRemoteConfigCompanionInvokeSessionManagementClosure1x1 : Function1<ResponseReader, Android_getRemoteConfig_welcomePageQuery.SessionManagement> {
  override fun invoke(reader: ResponseReader): Android_getRemoteConfig_welcomePageQuery.SessionManagement =
      Android_getRemoteConfig_welcomePageQuery.SessionManagement.invoke(reader)
}
