package com.torlanix.graphql.api.welcomePage

import e.d.a.g.t.n
import e.d.a.g.t.q

/**
 * Adapts the Data companion parser to n; the result comes back untyped as Any.
 */
class AndroidGetRetailStoreSettingsQueryDataCompanionMapperInlinedInvokeClosure : n {
  public override fun map(reader: q): Any? = Android_getRetailStoreSettingsQuery.Data
      .invoke(reader)
}
