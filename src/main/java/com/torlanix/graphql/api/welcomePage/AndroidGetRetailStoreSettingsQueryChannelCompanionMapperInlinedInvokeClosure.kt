package com.torlanix.graphql.api.welcomePage

import com.apollographql.apollo.api.internal.ResponseFieldMapper as n
import com.apollographql.apollo.api.internal.ResponseReader as q

/**
 * Adapts the Channel companion parser to the n mapper interface so the reader hands back a
 * Channel.
 */
class AndroidGetRetailStoreSettingsQueryChannelCompanionMapperInlinedInvokeClosure : n<Android_getRetailStoreSettingsQuery.Channel> {
  public override fun map(reader: q): Android_getRetailStoreSettingsQuery.Channel = Android_getRetailStoreSettingsQuery.Channel
      .invoke(reader)
}
