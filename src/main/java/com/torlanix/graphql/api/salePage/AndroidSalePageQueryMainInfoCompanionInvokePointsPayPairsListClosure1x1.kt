/*
 * Reads a single list item as a nested object and converts it to a PointsPayPairsList through
 * PointsPayPairsListReader, handling one element of a list field.
 */
package com.torlanix.graphql.api.salePage

import com.apollographql.apollo.api.internal.ResponseReader
import com.torlanix.graphql.api.salePage.Android_salePageQuery.PointsPayPairsList

object AndroidSalePageQueryMainInfoCompanionInvokePointsPayPairsListClosure1x1 : (ResponseReader.ListItemReader) -> PointsPayPairsList {
                override fun invoke(reader: ResponseReader.ListItemReader): PointsPayPairsList = reader.readObject(PointsPayPairsListReader)
              }
