/*
 * Response field mapper that produces a coupon list Feed by passing the reader to the Feed
 * constructor, which reads its fields.
 */
package com.torlanix.graphql.api.coupon

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class CouponListPageQueryFeedCompanionMapperInlinedInvokeClosure: ResponseFieldMapper<CouponListPageQuery.Feed> {
  override fun map(reader: ResponseReader): CouponListPageQuery.Feed {
    return CouponListPageQuery.Feed(reader)
  }
}
