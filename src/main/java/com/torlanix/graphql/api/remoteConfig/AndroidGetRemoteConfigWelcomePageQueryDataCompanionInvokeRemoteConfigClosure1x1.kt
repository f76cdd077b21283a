/*
 * Function form of RemoteConfig parsing, typed as Function1 of ResponseReader to RemoteConfig;
 * invoke forwards the reader to RemoteConfig.invoke without reading any field itself.
 */
package com.torlanix.graphql.api.remoteConfig

import com.apollographql.apollo.api.internal.ResponseReader

object AndroidGetRemoteConfigWelcomePageQueryDataCompanionInvokeRemoteConfigClosure1x1 : Function1<ResponseReader, Android_getRemoteConfig_welcomePageQuery.RemoteConfig> {
  override fun invoke(reader: ResponseReader): Android_getRemoteConfig_welcomePageQuery.RemoteConfig =
      Android_getRemoteConfig_welcomePageQuery.RemoteConfig.invoke(reader)
}
