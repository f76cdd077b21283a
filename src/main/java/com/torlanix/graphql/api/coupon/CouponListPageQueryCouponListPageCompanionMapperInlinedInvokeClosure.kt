/*
 * Response field mapper that produces a CouponListPage by passing the reader to the CouponListPage
 * constructor, which reads all its fields.
 */
package com.torlanix.graphql.api.coupon

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class CouponListPageQueryCouponListPageCompanionMapperInlinedInvokeClosure: ResponseFieldMapper<CouponListPageQuery.CouponListPage> {
  override fun map(reader: ResponseReader): CouponListPageQuery.CouponListPage {
    return CouponListPageQuery.CouponListPage(reader)
  }
}
