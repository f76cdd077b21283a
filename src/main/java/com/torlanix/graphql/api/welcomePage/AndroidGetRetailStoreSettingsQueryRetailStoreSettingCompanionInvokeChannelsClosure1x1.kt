package com.torlanix.graphql.api.welcomePage

import com.apollographql.apollo.api.internal.ResponseReader as q

/**
 * Reads one list element: reader.b opens the element's nested object and Channel parses it.
 */
object AndroidGetRetailStoreSettingsQueryRetailStoreSettingCompanionInvokeChannelsClosure1x1 : Function1<q.ListItemReader, Android_getRetailStoreSettingsQuery.Channel> {
  public override fun invoke(reader: q.ListItemReader):
      Android_getRetailStoreSettingsQuery.Channel = reader.readObject {
          Android_getRetailStoreSettingsQuery.Channel.invoke(it)
  }
}
