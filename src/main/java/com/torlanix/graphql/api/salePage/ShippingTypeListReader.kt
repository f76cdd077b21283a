/*
 * Wraps ShippingTypeList's companion invoke as the object reader that the ShippingTypeList
 * list-item closure passes to readObject for nested objects.
 */
package com.torlanix.graphql.api.salePage

import com.apollographql.apollo.api.internal.ResponseReader
import com.torlanix.graphql.api.salePage.Android_salePageQuery.ShippingTypeList

object ShippingTypeListReader : (ResponseReader) -> ShippingTypeList {
                override fun invoke(reader: ResponseReader): ShippingTypeList = ShippingTypeList.invoke(reader)
              }
