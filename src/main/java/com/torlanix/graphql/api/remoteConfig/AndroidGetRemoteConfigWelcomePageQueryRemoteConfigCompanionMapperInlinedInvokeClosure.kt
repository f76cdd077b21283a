/*
 * ResponseFieldMapper for RemoteConfig objects of the welcome page query; map forwards the reader
 * to RemoteConfig.invoke and returns its result, doing no field reads itself.
 */
package com.torlanix.graphql.api.remoteConfig

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class AndroidGetRemoteConfigWelcomePageQueryRemoteConfigCompanionMapperInlinedInvokeClosure : ResponseFieldMapper<Android_getRemoteConfig_welcomePageQuery.RemoteConfig> {
  override fun map(responseReader: ResponseReader): Android_getRemoteConfig_welcomePageQuery.RemoteConfig =
      Android_getRemoteConfig_welcomePageQuery.RemoteConfig.invoke(responseReader)
}
