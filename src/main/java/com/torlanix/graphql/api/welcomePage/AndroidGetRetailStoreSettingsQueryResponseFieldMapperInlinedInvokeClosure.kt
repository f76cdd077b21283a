/*
 * Adapts the Data companion parser to ResponseFieldMapper, so the whole query response is read by
 * delegating straight to Data.invoke with the given reader.
 */
package com.torlanix.graphql.api.welcomePage

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class AndroidGetRetailStoreSettingsQueryResponseFieldMapperInlinedInvokeClosure : ResponseFieldMapper<Android_getRetailStoreSettingsQuery.Data> {
  public override fun map(reader: ResponseReader): Android_getRetailStoreSettingsQuery.Data = Android_getRetailStoreSettingsQuery.Data
      .invoke(reader)
}
