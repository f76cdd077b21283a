package com.torlanix.graphql.api.welcomePage

import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Reads one list element: reader.readObject opens the element's nested object and Channel parses it.
 */
object AndroidGetRetailStoreSettingsQueryRetailStoreSettingCompanionInvokeChannelsClosure1x1 : Function1<ResponseReader.ListItemReader, Android_getRetailStoreSettingsQuery.Channel> {
  public override fun invoke(reader: ResponseReader.ListItemReader):
      Android_getRetailStoreSettingsQuery.Channel = reader.readObject {
          Android_getRetailStoreSettingsQuery.Channel.invoke(it)
  }
}
