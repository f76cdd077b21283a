package com.torlanix.graphql.api.welcomePage

import com.apollographql.apollo.api.internal.ResponseFieldMapper as n
import com.apollographql.apollo.api.internal.ResponseReader as q

/**
 * Adapts the RetailStoreSetting companion parser to n, returning the parsed setting untyped.
 */
class AndroidGetRetailStoreSettingsQueryRetailStoreSettingCompanionMapperInlinedInvokeClosure : n<Android_getRetailStoreSettingsQuery.RetailStoreSetting> {
  public override fun map(reader: q): Android_getRetailStoreSettingsQuery.RetailStoreSetting = Android_getRetailStoreSettingsQuery.RetailStoreSetting
      .invoke(reader)
}
