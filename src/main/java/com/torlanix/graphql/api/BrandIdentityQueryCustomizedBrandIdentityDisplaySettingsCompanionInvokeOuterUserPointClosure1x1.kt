package com.torlanix.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader as q

/**
 * Stateless adapter from a reader to an OuterUserPoint, shared as a single instance.
 */
object BrandIdentityQueryCustomizedBrandIdentityDisplaySettingsCompanionInvokeOuterUserPointClosure1x1 : Function1<q, BrandIdentityQuery.OuterUserPoint> {
  override fun invoke(reader: q) = BrandIdentityQuery.OuterUserPoint.invoke(reader)
}
