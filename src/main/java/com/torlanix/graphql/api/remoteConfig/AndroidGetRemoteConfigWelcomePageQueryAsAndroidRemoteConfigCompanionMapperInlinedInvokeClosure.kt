/*
 * ResponseFieldMapper for the AsAndroidRemoteConfig type of the welcome page query; map reads no
 * fields itself and returns whatever AsAndroidRemoteConfig.invoke builds from the given reader.
 */
package com.torlanix.graphql.api.remoteConfig

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class AndroidGetRemoteConfigWelcomePageQueryAsAndroidRemoteConfigCompanionMapperInlinedInvokeClosure : ResponseFieldMapper<Android_getRemoteConfig_welcomePageQuery.AsAndroidRemoteConfig> {
  override fun map(responseReader: ResponseReader): Android_getRemoteConfig_welcomePageQuery.AsAndroidRemoteConfig =
      Android_getRemoteConfig_welcomePageQuery.AsAndroidRemoteConfig.invoke(responseReader)
}
