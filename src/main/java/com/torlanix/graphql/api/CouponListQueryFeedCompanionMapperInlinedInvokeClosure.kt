/*
 * Wraps the CouponListQuery.Feed constructor as a ResponseFieldMapper, so each call reads one Feed
 * from the reader's current object.
 */
package com.torlanix.graphql.api

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class CouponListQueryFeedCompanionMapperInlinedInvokeClosure : ResponseFieldMapper<CouponListQuery.Feed> {
  override fun map(responseReader: ResponseReader): CouponListQuery.Feed =
      CouponListQuery.Feed(responseReader)
}
