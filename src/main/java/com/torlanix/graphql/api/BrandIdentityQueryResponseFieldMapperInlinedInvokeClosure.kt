/*
 * Supplies the mapper for the query's top-level Data, using the same companion invoke as the Data
 * companion mapper.
 */
package com.torlanix.graphql.api

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class BrandIdentityQueryResponseFieldMapperInlinedInvokeClosure : ResponseFieldMapper<BrandIdentityQuery.Data> {
  override fun map(responseReader: ResponseReader): BrandIdentityQuery.Data {
    // Any change to how Data is parsed belongs in the companion invoke, which both mappers share.
    return BrandIdentityQuery.Data.invoke(responseReader)
  }
}
