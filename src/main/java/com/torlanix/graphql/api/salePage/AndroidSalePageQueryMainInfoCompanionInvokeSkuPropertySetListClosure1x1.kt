/*
 * Reads a single list item as a nested object and converts it to a SkuPropertySetList through
 * SkuPropertySetListReader, handling one element of a list field.
 */
package com.torlanix.graphql.api.salePage

import com.apollographql.apollo.api.internal.ResponseReader
import com.torlanix.graphql.api.salePage.Android_salePageQuery.SkuPropertySetList

object AndroidSalePageQueryMainInfoCompanionInvokeSkuPropertySetListClosure1x1 : (ResponseReader.ListItemReader) -> SkuPropertySetList {
                override fun invoke(reader: ResponseReader.ListItemReader): SkuPropertySetList = reader.readObject(SkuPropertySetListReader)
              }
