package com.torlanix.graphql.api

import com.apollographql.apollo.api.internal.ResponseFieldMapper as n
import com.apollographql.apollo.api.internal.ResponseReader as q

/**
 * Mapper for the query's root Data, delegating to the companion invoke.
 */
class BrandIdentityQueryDataCompanionMapperInlinedInvokeClosure : n<BrandIdentityQuery.Data> {
  override fun map(responseReader: q): BrandIdentityQuery.Data {
    return BrandIdentityQuery.Data.invoke(responseReader)
  }
}
