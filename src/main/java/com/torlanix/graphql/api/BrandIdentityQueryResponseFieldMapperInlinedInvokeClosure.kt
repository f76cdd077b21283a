package com.torlanix.graphql.api

import e.d.a.g.t.n
import e.d.a.g.t.q

/**
 * Response field mapper for the whole query; same parsing as the Data companion mapper.
 */
class BrandIdentityQueryResponseFieldMapperInlinedInvokeClosure : n<BrandIdentityQuery.Data> {
  override fun map(responseReader: q): BrandIdentityQuery.Data {
    return BrandIdentityQuery.Data.invoke(responseReader)
  }
}
