package com.torlanix.graphql.api

import com.apollographql.apollo.api.internal.ResponseFieldMapper as n
import com.apollographql.apollo.api.internal.ResponseReader as q

/**
 * Response field mapper for the whole query; same parsing as the Data companion mapper.
 */
class BrandIdentityQueryResponseFieldMapperInlinedInvokeClosure : n<BrandIdentityQuery.Data> {
  override fun map(responseReader: q): BrandIdentityQuery.Data {
    return BrandIdentityQuery.Data.invoke(responseReader)
  }
}
