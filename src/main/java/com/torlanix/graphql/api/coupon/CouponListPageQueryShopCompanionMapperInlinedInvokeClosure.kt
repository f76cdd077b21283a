package com.torlanix.graphql.api.coupon

import com.apollographql.apollo.api.internal.ResponseFieldMapper as n
import com.apollographql.apollo.api.internal.ResponseReader as q

class CouponListPageQueryShopCompanionMapperInlinedInvokeClosure: n<CouponListPageQuery.Shop> {
  override fun map(reader: q): CouponListPageQuery.Shop {
    // Maps a reader to a Shop object, with parsing done in its constructor.
    return CouponListPageQuery.Shop(reader)
  }
}
