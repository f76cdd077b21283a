package com.torlanix.graphql.api.welcomePage

import e.d.a.g.t.n
import e.d.a.g.t.q

/**
 * Adapts the Channel companion parser to the n mapper interface so the reader hands back a
 * Channel.
 */
class AndroidGetRetailStoreSettingsQueryChannelCompanionMapperInlinedInvokeClosure : n {
  public override fun map(reader: q): Any? = Android_getRetailStoreSettingsQuery.Channel
      .invoke(reader)
}
