/*
 * Response field mapper that produces a coupon list Shop by passing the reader to the Shop
 * constructor, which reads its fields.
 */
package com.torlanix.graphql.api.coupon

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class CouponListPageQueryShopCompanionMapperInlinedInvokeClosure: ResponseFieldMapper<CouponListPageQuery.Shop> {
  override fun map(reader: ResponseReader): CouponListPageQuery.Shop {
    return CouponListPageQuery.Shop(reader)
  }
}
