/*
 * Adapts the companion parser for the query's Data to the ResponseFieldMapper interface, which
 * takes a reader instead of a plain function.
 */
package com.torlanix.graphql.api

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class BrandIdentityQueryDataCompanionMapperInlinedInvokeClosure : ResponseFieldMapper<BrandIdentityQuery.Data> {
  override fun map(responseReader: ResponseReader): BrandIdentityQuery.Data {
    // Each call builds a new Data from the reader's current position, and the mapper keeps no
    // state between calls.
    return BrandIdentityQuery.Data.invoke(responseReader)
  }
}
