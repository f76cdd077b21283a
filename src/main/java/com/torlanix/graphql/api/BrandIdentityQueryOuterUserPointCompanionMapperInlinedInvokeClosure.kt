package com.torlanix.graphql.api

import e.d.a.g.t.n
import e.d.a.g.t.q

/**
 * Wraps the OuterUserPoint companion invoke as an n mapper; holds no state.
 */
class BrandIdentityQueryOuterUserPointCompanionMapperInlinedInvokeClosure : n<BrandIdentityQuery.OuterUserPoint> {
  override fun map(responseReader: q): BrandIdentityQuery.OuterUserPoint {
    return BrandIdentityQuery.OuterUserPoint.invoke(responseReader)
  }
}
