package com.torlanix.graphql.api.welcomePage

import com.apollographql.apollo.api.internal.ResponseFieldMapper as n
import com.apollographql.apollo.api.internal.ResponseReader as q

/**
 * Adapts the Data companion parser to n; the result comes back untyped as Any.
 */
class AndroidGetRetailStoreSettingsQueryDataCompanionMapperInlinedInvokeClosure : n<Android_getRetailStoreSettingsQuery.Data> {
  public override fun map(reader: q): Android_getRetailStoreSettingsQuery.Data = Android_getRetailStoreSettingsQuery.Data
      .invoke(reader)
}
