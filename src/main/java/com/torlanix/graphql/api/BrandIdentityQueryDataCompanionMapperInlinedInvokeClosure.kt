package com.torlanix.graphql.api

import e.d.a.g.t.n
import e.d.a.g.t.q

/**
 * Mapper for the query's root Data, delegating to the companion invoke.
 */
class BrandIdentityQueryDataCompanionMapperInlinedInvokeClosure : n<BrandIdentityQuery.Data> {
  override fun map(responseReader: q): BrandIdentityQuery.Data {
    return BrandIdentityQuery.Data.invoke(responseReader)
  }
}
