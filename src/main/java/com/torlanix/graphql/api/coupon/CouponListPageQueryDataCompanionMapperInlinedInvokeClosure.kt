/*
 * Response field mapper that produces the coupon list query's Data result by passing the reader to
 * the Data constructor.
 */
package com.torlanix.graphql.api.coupon

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class CouponListPageQueryDataCompanionMapperInlinedInvokeClosure: ResponseFieldMapper<CouponListPageQuery.Data> {
  override fun map(reader: ResponseReader): CouponListPageQuery.Data {
    return CouponListPageQuery.Data(reader)
  }
}
