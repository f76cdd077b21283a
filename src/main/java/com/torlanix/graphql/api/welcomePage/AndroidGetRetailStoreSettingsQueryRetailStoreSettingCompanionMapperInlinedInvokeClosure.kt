package com.torlanix.graphql.api.welcomePage

import e.d.a.g.t.n
import e.d.a.g.t.q

/**
 * Adapts the RetailStoreSetting companion parser to n, returning the parsed setting untyped.
 */
class AndroidGetRetailStoreSettingsQueryRetailStoreSettingCompanionMapperInlinedInvokeClosure : n {
  public override fun map(reader: q): Any? = Android_getRetailStoreSettingsQuery.RetailStoreSetting
      .invoke(reader)
}
