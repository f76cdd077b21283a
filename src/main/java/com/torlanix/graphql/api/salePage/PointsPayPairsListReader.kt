/*
 * Wraps PointsPayPairsList's companion invoke as the object reader that the PointsPayPairsList
 * list-item closure passes to readObject for each nested object.
 */
package com.torlanix.graphql.api.salePage

import com.apollographql.apollo.api.internal.ResponseReader
import com.torlanix.graphql.api.salePage.Android_salePageQuery.PointsPayPairsList

object PointsPayPairsListReader : (ResponseReader) -> PointsPayPairsList {
              override fun invoke(reader: ResponseReader): PointsPayPairsList = PointsPayPairsList.invoke(reader)
            }
