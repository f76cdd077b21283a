/*
 * A further ResponseFieldMapper for CouponListQuery.Data; like the Data companion mapper, it
 * simply hands the reader to the Data constructor.
 */
package com.torlanix.graphql.api

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class CouponListQueryResponseFieldMapperInlinedInvokeClosure : ResponseFieldMapper<CouponListQuery.Data> {
  override fun map(responseReader: ResponseReader):
      CouponListQuery.Data = CouponListQuery.Data(responseReader)
}
