/*
 * Top-level response mapper for the welcome page query: map hands the root reader to Data.invoke,
 * which builds Data from it, and returns that result unchanged.
 */
package com.torlanix.graphql.api.remoteConfig

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class AndroidGetRemoteConfigWelcomePageQueryResponseFieldMapperInlinedInvokeClosure : ResponseFieldMapper<Android_getRemoteConfig_welcomePageQuery.Data> {
  override fun map(responseReader: ResponseReader): Android_getRemoteConfig_welcomePageQuery.Data {
    return Android_getRemoteConfig_welcomePageQuery.Data.invoke(responseReader)
  }
}
