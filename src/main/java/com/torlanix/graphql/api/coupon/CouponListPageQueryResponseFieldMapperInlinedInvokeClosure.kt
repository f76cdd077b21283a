/*
 * Response field mapper that maps the coupon list query's top-level response to Data by passing
 * the reader to the Data constructor.
 */
package com.torlanix.graphql.api.coupon

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class CouponListPageQueryResponseFieldMapperInlinedInvokeClosure: ResponseFieldMapper<CouponListPageQuery.Data> {
  override fun map(reader: ResponseReader): CouponListPageQuery.Data {
    return CouponListPageQuery.Data(reader)
  }
}
