/*
 * ResponseFieldMapper producing the welcome page query's Data; map forwards the reader to
 * Data.invoke, the same call the query's top-level response mapper makes.
 */
package com.torlanix.graphql.api.remoteConfig

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class AndroidGetRemoteConfigWelcomePageQueryDataCompanionMapperInlinedInvokeClosure : ResponseFieldMapper<Android_getRemoteConfig_welcomePageQuery.Data> {
  override fun map(responseReader: ResponseReader): Android_getRemoteConfig_welcomePageQuery.Data =
      Android_getRemoteConfig_welcomePageQuery.Data.invoke(responseReader)
}
