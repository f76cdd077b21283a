package com.torlanix.graphql.api

import com.apollographql.apollo.api.internal.ResponseFieldMapper as n
import com.apollographql.apollo.api.internal.ResponseReader as q

/**
 * Wraps the OuterUserPoint companion invoke as an n mapper; holds no state.
 */
class BrandIdentityQueryOuterUserPointCompanionMapperInlinedInvokeClosure : n<BrandIdentityQuery.OuterUserPoint> {
  override fun map(responseReader: q): BrandIdentityQuery.OuterUserPoint {
    return BrandIdentityQuery.OuterUserPoint.invoke(responseReader)
  }
}
