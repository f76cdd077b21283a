package com.torlanix.graphql.api.welcomePage

import com.apollographql.apollo.api.internal.ResponseFieldMapper as n
import com.apollographql.apollo.api.internal.ResponseReader as q

/**
 * Response mapper for the whole query: parses the top-level Data object from the response.
 */
class AndroidGetRetailStoreSettingsQueryResponseFieldMapperInlinedInvokeClosure : n<Android_getRetailStoreSettingsQuery.Data> {
  public override fun map(reader: q): Android_getRetailStoreSettingsQuery.Data = Android_getRetailStoreSettingsQuery.Data
      .invoke(reader)
}
