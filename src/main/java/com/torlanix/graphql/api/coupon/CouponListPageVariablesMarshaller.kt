package com.torlanix.graphql.api.coupon

import com.apollographql.apollo.api.internal.InputFieldMarshaller as f
import com.apollographql.apollo.api.internal.InputFieldWriter as g
import java.io.IOException

class CouponListPageVariablesMarshaller(val variables: CouponListPageQueryVariablesClosure): f {
  @Throws(IOException::class)
  override fun marshal(writer: g) {
    // shopId is the only variable for this query and is always written.
    writer.writeInt("shopId", variables.query.shopId)
    
  }
}
