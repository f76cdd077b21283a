/*
 * Maps a response reader to CouponListQuery.Data by delegating to the Data constructor, giving the
 * top-level result a ResponseFieldMapper form.
 */
package com.torlanix.graphql.api

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class CouponListQueryDataCompanionMapperInlinedInvokeClosure : ResponseFieldMapper<CouponListQuery.Data> {
  override fun map(responseReader: ResponseReader):
      CouponListQuery.Data = CouponListQuery.Data(responseReader)
}
