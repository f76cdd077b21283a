package com.torlanix.graphql.api

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Wraps the OuterUserPoint companion invoke as a ResponseFieldMapper; holds no state.
 */
class BrandIdentityQueryOuterUserPointCompanionMapperInlinedInvokeClosure : ResponseFieldMapper<BrandIdentityQuery.OuterUserPoint> {
  override fun map(responseReader: ResponseReader): BrandIdentityQuery.OuterUserPoint {
    return BrandIdentityQuery.OuterUserPoint.invoke(responseReader)
  }
}
