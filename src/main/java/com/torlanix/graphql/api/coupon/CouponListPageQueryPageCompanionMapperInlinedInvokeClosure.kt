/*
 * Response field mapper that produces a coupon list Page by passing the reader to the Page
 * constructor, which reads its fields.
 */
package com.torlanix.graphql.api.coupon

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class CouponListPageQueryPageCompanionMapperInlinedInvokeClosure: ResponseFieldMapper<CouponListPageQuery.Page> {
  override fun map(reader: ResponseReader): CouponListPageQuery.Page {
    return CouponListPageQuery.Page(reader)
  }
}
