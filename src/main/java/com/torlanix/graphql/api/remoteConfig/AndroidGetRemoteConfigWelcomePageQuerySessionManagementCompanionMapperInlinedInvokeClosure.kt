/*
 * ResponseFieldMapper for SessionManagement objects in the welcome page query; map adds no logic
 * and returns whatever SessionManagement.invoke builds from the given reader.
 */
package com.torlanix.graphql.api.remoteConfig

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class AndroidGetRemoteConfigWelcomePageQuerySessionManagementCompanionMapperInlinedInvokeClosure : ResponseFieldMapper<Android_getRemoteConfig_welcomePageQuery.SessionManagement> {
  override fun map(responseReader: ResponseReader): Android_getRemoteConfig_welcomePageQuery.SessionManagement =
      Android_getRemoteConfig_welcomePageQuery.SessionManagement.invoke(responseReader)
}
