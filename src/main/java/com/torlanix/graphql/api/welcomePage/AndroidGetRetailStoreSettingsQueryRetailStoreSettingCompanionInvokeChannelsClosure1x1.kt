package com.torlanix.graphql.api.welcomePage

import e.d.a.g.t.q

/**
 * Reads one list element: reader.b opens the element's nested object and Channel parses it.
 */
object AndroidGetRetailStoreSettingsQueryRetailStoreSettingCompanionInvokeChannelsClosure1x1 : Function1<q.a, Android_getRetailStoreSettingsQuery.Channel> {
  public override fun invoke(reader: q.a):
      Android_getRetailStoreSettingsQuery.Channel = reader.b {
          Android_getRetailStoreSettingsQuery.Channel.invoke(it)
  }
}
