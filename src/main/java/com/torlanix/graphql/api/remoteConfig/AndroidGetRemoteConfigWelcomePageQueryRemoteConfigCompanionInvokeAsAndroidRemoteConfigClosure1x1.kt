/*
 * Function form of AsAndroidRemoteConfig parsing: invoke takes the reader for that object and
 * returns the result of AsAndroidRemoteConfig.invoke, reading nothing on its own.
 */
package com.torlanix.graphql.api.remoteConfig

import com.apollographql.apollo.api.internal.ResponseReader

object AndroidGetRemoteConfigWelcomePageQueryRemoteConfigCompanionInvokeAsAndroidRemoteConfigClosure1x1 : Function1<ResponseReader, Android_getRemoteConfig_welcomePageQuery.AsAndroidRemoteConfig> {
  override fun invoke(reader: ResponseReader): Android_getRemoteConfig_welcomePageQuery.AsAndroidRemoteConfig =
      Android_getRemoteConfig_welcomePageQuery.AsAndroidRemoteConfig.invoke(reader)
}
