package com.torlanix.graphql.api.welcomePage

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Adapts the Data companion parser to ResponseFieldMapper; the result comes back untyped as Any.
 */
class AndroidGetRetailStoreSettingsQueryDataCompanionMapperInlinedInvokeClosure : ResponseFieldMapper<Android_getRetailStoreSettingsQuery.Data> {
  public override fun map(reader: ResponseReader): Android_getRetailStoreSettingsQuery.Data = Android_getRetailStoreSettingsQuery.Data
      .invoke(reader)
}
