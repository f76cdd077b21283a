/*
 * Reads a single list item as a nested object and converts it to a ShippingTypeList through
 * ShippingTypeListReader, handling one element of a list field.
 */
package com.torlanix.graphql.api.salePage

import com.apollographql.apollo.api.internal.ResponseReader
import com.torlanix.graphql.api.salePage.Android_salePageQuery.ShippingTypeList

object AndroidSalePageQueryMainInfoCompanionInvokeShippingTypeListClosure1x1 : (ResponseReader.ListItemReader) -> ShippingTypeList {
                      override fun invoke(reader: ResponseReader.ListItemReader): ShippingTypeList = reader.readObject(ShippingTypeListReader)
                    }
