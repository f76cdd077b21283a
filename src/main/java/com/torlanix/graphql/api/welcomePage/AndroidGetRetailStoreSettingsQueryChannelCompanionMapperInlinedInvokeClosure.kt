package com.torlanix.graphql.api.welcomePage

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Adapts the Channel companion parser to the ResponseFieldMapper interface so the reader hands back a
 * Channel.
 */
class AndroidGetRetailStoreSettingsQueryChannelCompanionMapperInlinedInvokeClosure : ResponseFieldMapper<Android_getRetailStoreSettingsQuery.Channel> {
  public override fun map(reader: ResponseReader): Android_getRetailStoreSettingsQuery.Channel = Android_getRetailStoreSettingsQuery.Channel
      .invoke(reader)
}
