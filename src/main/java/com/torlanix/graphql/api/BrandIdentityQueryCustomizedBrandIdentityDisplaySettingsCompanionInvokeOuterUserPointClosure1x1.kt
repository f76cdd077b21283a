/*
 * Stateless singleton function that builds an OuterUserPoint from a response reader by delegating
 * to that type's companion invoke.
 */
package com.torlanix.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader

object BrandIdentityQueryCustomizedBrandIdentityDisplaySettingsCompanionInvokeOuterUserPointClosure1x1 : Function1<ResponseReader, BrandIdentityQuery.OuterUserPoint> {
  override fun invoke(reader: ResponseReader) = BrandIdentityQuery.OuterUserPoint.invoke(reader)
}
