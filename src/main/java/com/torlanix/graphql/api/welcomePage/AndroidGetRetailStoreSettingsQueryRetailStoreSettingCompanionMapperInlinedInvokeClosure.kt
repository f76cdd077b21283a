package com.torlanix.graphql.api.welcomePage

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Adapts the RetailStoreSetting companion parser to ResponseFieldMapper, returning the parsed setting untyped.
 */
class AndroidGetRetailStoreSettingsQueryRetailStoreSettingCompanionMapperInlinedInvokeClosure : ResponseFieldMapper<Android_getRetailStoreSettingsQuery.RetailStoreSetting> {
  public override fun map(reader: ResponseReader): Android_getRetailStoreSettingsQuery.RetailStoreSetting = Android_getRetailStoreSettingsQuery.RetailStoreSetting
      .invoke(reader)
}
