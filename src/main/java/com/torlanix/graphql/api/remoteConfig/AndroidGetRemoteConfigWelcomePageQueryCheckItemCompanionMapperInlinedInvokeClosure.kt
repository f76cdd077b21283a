/*
 * Wraps CheckItem parsing as a ResponseFieldMapper, so a reader positioned on one CheckItem object
 * is handed unchanged to CheckItem.invoke and its result returned.
 */
package com.torlanix.graphql.api.remoteConfig

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class AndroidGetRemoteConfigWelcomePageQueryCheckItemCompanionMapperInlinedInvokeClosure : ResponseFieldMapper<Android_getRemoteConfig_welcomePageQuery.CheckItem> {
  override fun map(responseReader: ResponseReader): Android_getRemoteConfig_welcomePageQuery.CheckItem =
      Android_getRemoteConfig_welcomePageQuery.CheckItem.invoke(responseReader)
}
