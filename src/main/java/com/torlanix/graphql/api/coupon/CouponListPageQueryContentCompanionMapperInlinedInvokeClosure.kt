/*
 * Response field mapper that produces a coupon list Content by passing the reader to the Content
 * constructor, which reads the fields.
 */
package com.torlanix.graphql.api.coupon

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class CouponListPageQueryContentCompanionMapperInlinedInvokeClosure: ResponseFieldMapper<CouponListPageQuery.Content> {
  override fun map(reader: ResponseReader): CouponListPageQuery.Content {
    return CouponListPageQuery.Content(reader)
  }
}
