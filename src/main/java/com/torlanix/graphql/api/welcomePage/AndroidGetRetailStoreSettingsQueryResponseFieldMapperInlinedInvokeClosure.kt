package com.torlanix.graphql.api.welcomePage

import e.d.a.g.t.n
import e.d.a.g.t.q

/**
 * Response mapper for the whole query: parses the top-level Data object from the response.
 */
class AndroidGetRetailStoreSettingsQueryResponseFieldMapperInlinedInvokeClosure : n {
  public override fun map(reader: q): Any? = Android_getRetailStoreSettingsQuery.Data
      .invoke(reader)
}
