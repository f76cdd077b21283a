/*
 * Serializes the coupon list query's single input by writing shopId as an int; any IOException
 * raised by the writer propagates to the caller.
 */
package com.torlanix.graphql.api.coupon

import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter
import java.io.IOException

class CouponListPageVariablesMarshaller(val variables: CouponListPageQueryVariablesClosure): InputFieldMarshaller {
  @Throws(IOException::class)
  override fun marshal(writer: InputFieldWriter) {
    writer.writeInt("shopId", variables.query.shopId)
    
  }
}
