/*
 * Reads a single list item as a nested object and converts it to a PayProfileTypeList through
 * PayProfileTypeListReader, handling one element of a list field.
 */
package com.torlanix.graphql.api.salePage

import com.apollographql.apollo.api.internal.ResponseReader
import com.torlanix.graphql.api.salePage.Android_salePageQuery.PayProfileTypeList

object AndroidSalePageQueryMainInfoCompanionInvokePayProfileTypeListClosure1x1 : (ResponseReader.ListItemReader) -> PayProfileTypeList {
                      override fun invoke(reader: ResponseReader.ListItemReader): PayProfileTypeList = reader.readObject(PayProfileTypeListReader)
                    }
